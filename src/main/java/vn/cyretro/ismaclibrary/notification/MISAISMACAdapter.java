package vn.cyretro.ismaclibrary.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter chung cho ListView: giu danh sach du lieu, lop con tao view cho tung dong qua getLayout
 * */
public abstract class MISAISMACAdapter<T> extends BaseAdapter {
    protected LayoutInflater m_Inflater;
    protected List<T> m_ListData = new ArrayList<T>();

    public MISAISMACAdapter(Context context) {
        m_Inflater = LayoutInflater.from(context);
    }

    /** Builds or refills the row view for one item; view is a recycled row or null. */
    public abstract View getLayout(T object, View view, int index);

    /** Shows this list; call notifyDataSetChanged afterwards. */
    public void setListData(ArrayList<T> listData) {
        m_ListData = listData;
    }

    public List<T> getListData() {
        return m_ListData;
    }

    @Override
    public int getCount() {
        return m_ListData.size();
    }

    @Override
    public T getItem(int position) {
        return m_ListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getLayout(getItem(position), convertView, position);
    }
}
