/*
 * Shows a fingerprint prompt in an AlertDialog and runs a fingerprint helper whose events come
 * back to this class through the FingerPrintAuthCallback methods. The constructor builds the
 * dialog, fills in its texts and obtains the helper. show() then displays the dialog and starts
 * listening, and each outcome handler ends in dismissDialog(), which stops listening and cancels
 * the dialog. A successful scan calls onVerified on the callback set by the caller, while missing
 * hardware, no enrolled fingerprint or a rejected scan show a message instead. Each handler wraps
 * its body in a try that logs any Exception.
 */
package app.login.security

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.update.AppUtils
import com.multidots.fingerprintauth.FingerPrintAuthCallback
import com.multidots.fingerprintauth.FingerPrintAuthHelper
import vn.cyretro.fingovapp.R
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum

class FingerprintDialog (private val context: Context): FingerPrintAuthCallback {
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    /**
     * Left null unless the caller assigns it; with no callback, a successful scan only closes the
     * dialog.
     */
    var callback: FingerprintCallback? = null
    /** Danh dau user da dong dialog bang nut close
     */
    var closedByUser = false

    private val dialogView : View = View.inflate(context, R.layout.dialog_check_finger, null)

    private val headerText: TextView = dialogView.findViewById<View>(R.id.txtDialogHeader) as TextView
    private val contentText: TextView = dialogView.findViewById<View>(R.id.tvContent) as TextView
    private val closeButton: TextView = dialogView.findViewById<View>(R.id.btnClose) as TextView
    private val dialog: AlertDialog
    /**
     * Held as nullable and used only through safe calls, so with no helper show() and
     * dismissDialog() only show or cancel the dialog.
     */
    private val fingerprintHelper: FingerPrintAuthHelper?
    private val closeClickListener = View.OnClickListener {
        try {
            // Set before dismissing, so an onAuthFailed with code 566 that arrives afterwards
            // shows no toast and makes no second dismiss.
            closedByUser = true
            dismissDialog()
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }
    init {
        closeButton.setOnClickListener(closeClickListener)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialogBuilder.setInverseBackgroundForced(true)
        val header = context.getString(R.string.finger_print)
        try{
            headerText.text = header
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
        val content = context.getString(R.string.finger_print_description_format)
        // The app name is filled into the description format string before it is shown.
        val descriptions = String.format(content, context.getString(R.string.app_name))
        contentText.text = descriptions
        // Registers this object as the helper's listener; listening itself only begins in show().
        fingerprintHelper = FingerPrintAuthHelper.getHelper(context, this)
    }

    override fun onAuthFailed(helpCode: Int, helpString: String) {
        try{
            // For code 456 the dialog stays open and only the header changes to the try-again
            // text; any code other than 456 and 566 is ignored.
            if(helpCode == 456)
            {
                val header = context.getString(R.string.try_again)

                try{
                    headerText.text = header
                }catch (ex: Exception){
                    AppUtils.logException(ex)
                }
            }
            else if(helpCode == 566 && !closedByUser)
            {
                // Reached for code 566 only while the user has not pressed close: the toast is
                // shown and the dialog is dismissed.
                Toast.makeText(context, R.string.finger_print_not_validate, Toast.LENGTH_LONG).show()
                dismissDialog()
            }

        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }

    override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject) {
        try{
            if (callback == null){
                dismissDialog()
                return
            }
            // onVerified runs while the dialog is still showing; if it throws, the catch below
            // logs it and dismissDialog is not reached.
            callback!!.onVerified()
            dismissDialog()
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }

    /** Shows the dialog and starts listening for a finger. */
    fun show() {
        try {
            // The dialog is shown before listening starts; if either step throws, the exception is
            // logged and any later step is skipped.
            dialog.show()
            fingerprintHelper?.startAuth()
        } catch (ex: Exception) {
            AppUtils.logException(ex)
        }
    }

    fun dismissDialog() {
        try{
            // Listening stops before the dialog is cancelled; the close button and every auth
            // handler in this class close the dialog through this method.
            fingerprintHelper?.stopAuth()
            dialog.cancel()
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }

    override fun onNoFingerPrintHardwareFound() {
        try{
            Toast.makeText(context, R.string.finger_print_device_not_support, Toast.LENGTH_LONG).show()
            dismissDialog()
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }

    override fun onNoFingerPrintRegistered() {
        try{
            // Requires the context to be an Activity; otherwise the cast throws, the exception is
            // logged and the dialog stays open.
            AppUtils.showToast(context as Activity,context.resources.getString(R.string.finger_print_device_not_register), ToastTypeEnum.ERROR)
        dismissDialog()}
        catch (ex:Exception ){
            AppUtils.logException(ex)
        }
    }

    /**
     * Handled by closing the dialog with no message and no callback.
     */
    override fun onBelowMarshmallow() {
        try{
            dismissDialog()
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
    }

    /**
     * Implemented by the caller and assigned to callback to learn of a successful scan.
     */
    interface FingerprintCallback{
        fun onVerified()
    }
}
