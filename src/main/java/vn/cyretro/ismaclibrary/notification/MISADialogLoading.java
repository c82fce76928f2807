package vn.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Hiện dialog loading
 * */
public class MISADialogLoading extends ProgressDialog {
	/**
	 * Must be an Activity: onCreate casts it to read the screen width.
	 */
	public Context _context;
	
	public MISADialogLoading(Context context) {
		super(context);
		_context=context;
	}
	 @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         try{
         TextView msgTxt = (TextView) this.findViewById(android.R.id.message);
 		 View v = (View) msgTxt.getParent();
          // Climbs three parents above the message view's parent, so this depends on the platform
          // dialog layout.
          ViewGroup p = (ViewGroup) ((v).getParent()).getParent().getParent();
          p.setPadding(((Activity)_context).getWindowManager().getDefaultDisplay().getWidth()/3, 0, 0, 0);
          this.setMessage("");
          p.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         } catch (Exception ex) {
        	 
         }
         
    }
}
