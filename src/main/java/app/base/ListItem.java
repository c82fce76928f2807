/*
 * A list entry that records which row kind it renders as, one of the ItemType values; it defaults
 * to CONTENT when no type is given.
 */
package app.base;

public class ListItem {

	public transient int viewType;

	public ListItem() {
		this(ItemType.CONTENT.value);
	}

	public ListItem(int viewType) {
		this.viewType = viewType;
	}

	// Default-argument bridge: bit 1 of mask selects the default view type.
	public ListItem(int viewType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		// With mask 1 and viewType 5, the low bit is set, so viewType becomes CONTENT.value (1);
		// with mask 0 the passed 5 is kept.
		this((mask & 1) != 0 ? ItemType.CONTENT.value : viewType);
	}

	public final int getViewType() {
		return viewType;
	}

	public final void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
