/*
 * Binds a list of ItemOverview entries to rows that show the entry name, with a touch listener on
 * the right icon and a click listener on the left icon. Both listeners receive the adapter and the
 * row's holder. Through ItemTouchAdapter, onItemMove swaps two entries in the list and tells the
 * RecyclerView about the move. The holder turns its background light gray when selected and clears
 * it again when cleared.
 */
package app.overview.listedit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.cyretro.fingovapp.R
import vn.cyretro.fingovapp.data.model.ItemOverview
import java.util.ArrayList
import java.util.Collections

/**Adapter cho màn overview của ứng dụng
 * */
class ItemOverviewAdapter(
    val dragStartListener: OverviewListener,
    listData: ArrayList<ItemOverview>
) : RecyclerView.Adapter<ItemOverviewAdapter.OverviewViewHolder>(),
    ItemTouchAdapter {

    /**
     * Holds the same ArrayList passed to the constructor, not a copy, so onItemMove reorders the
     * caller's list too.
     */
    var items: List<ItemOverview>

    init {
        items = listData
    }

    override fun onBindViewHolder(holder: OverviewViewHolder, position: Int) {
        holder.titleText.text = items[position].name
        // New listeners are set on every bind, each tied to the holder being bound.
        holder.rightIcon.setOnTouchListener(DragTouchListener(this, holder))
        holder.leftIcon.setOnClickListener(ItemClickListener(this, holder))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_overview, parent, false)

        return OverviewViewHolder(itemView)
    }
    override fun onItemDismiss(position: Int) {

    }
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps only the two given positions: for [A, B, C], onItemMove(0, 2) gives [C, B, A], so
        // the rows in between do not shift.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }
    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * ViewHolder cho item overview
     * @property titleText Title của item
     * @property rightIcon Icon bên phải
     * @property leftIcon Icon bên trái
     * */
    class OverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ItemTouchViewHolder {

        val titleText: TextView = itemView.findViewById<View>(R.id.tvTitle) as TextView
        val rightIcon: ImageView = itemView.findViewById<View>(R.id.ivRightIcon) as ImageView
        val leftIcon: ImageView = itemView.findViewById<View>(R.id.ivLeftIcon) as ImageView

        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY)
        }

        override fun onItemClear() {
            // Color value 0 is fully transparent, which removes the gray highlight.
            itemView.setBackgroundColor(0)
        }
    }
}
