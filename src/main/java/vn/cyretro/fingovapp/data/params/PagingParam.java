/*
 * Request body for paged list calls: Sort, Skip, Take and SearchValue go out under the annotated
 * JSON keys, next to the BaseParam fields. The no-argument constructor and the mask constructor
 * give the same defaults: no sort or search, Skip 0 and Take 20. ResearchParam inherits these
 * defaults through its implicit super call.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Paging, sorting and search parameters for list requests
public class PagingParam extends BaseParam {
    @SerializedName("Sort")
    public String Sort;

    @SerializedName("Skip")
    public Integer Skip;

    @SerializedName("Take")
    public Integer Take;

    @SerializedName("SearchValue")
    public String SearchValue;

    public PagingParam(){
        this(null,0,20,null);
    }

    public PagingParam(String sort, Integer skip, Integer take, String searchValue) {
        super(null, null, 3, null);
        this.Sort = sort;
        this.Skip = skip;
        this.Take = take;
        this.SearchValue = searchValue;
    }

    /**
     * Each set bit of mask swaps one argument for its default, in parameter order: 1 sets sort to
     * null, 2 sets skip to 0, 4 sets take to 20 and 8 sets searchValue to null. For example, mask
     * 6 keeps sort and searchValue but resets paging to 0 and 20. The marker is never read.
     */
    public PagingParam(String sort, Integer skip, Integer take, String searchValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : sort,
                (mask & 2)!=0 ? Integer.valueOf(0) : skip,
                (mask & 4)!=0 ? Integer.valueOf(20) : take,
                (mask & 8)!=0 ? null : searchValue);
    }

    public final String getSearchValue() {
        return this.SearchValue;
    }

    public final Integer getSkip() {
        return this.Skip;
    }

    public final String getSort() {
        return this.Sort;
    }

    public final Integer getTake() {
        return this.Take;
    }

    public final void setSearchValue(String searchValue) {
        this.SearchValue = searchValue;
    }

    public final void setSkip(Integer skip) {
        this.Skip = skip;
    }

    public final void setSort(String sort) {
        this.Sort = sort;
    }

    public final void setTake(Integer take) {
        this.Take = take;
    }
}
