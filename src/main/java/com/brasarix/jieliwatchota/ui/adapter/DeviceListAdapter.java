/*
 * Binds a list of string maps to rows of item_device_list, showing each map's "name" and "mac"
 * entries. getView inflates a row only when no recycled view is passed in; otherwise it reuses the
 * ViewHolder stored in that view's tag.
 */
package com.brasarix.jieliwatchota.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasarix.jieliwatchota.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Map<String, String>> mDeviceList;
    private ArrayList<Integer> bleRssiArry;
    private Boolean isPairBleAudio = false;

    public DeviceListAdapter(Context context, List<Map<String, String>> mList, ArrayList<Integer> bleRssiArry, Boolean isPairBleAudio) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, not copied, so rows reflect its current contents
        // whenever the list view rebuilds.
        mDeviceList = mList;
        this.bleRssiArry = bleRssiArry;
        this.isPairBleAudio = isPairBleAudio;
    }


    @Override
    public int getCount() {
        return mDeviceList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDeviceList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position, not the device, when the
        // list is reordered.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {

            // Inflating with a null root means layout_ attributes on the row's root element are
            // not applied.
            view = mLayoutInflater.inflate(R.layout.item_device_list, null);
            viewHolder = new ViewHolder();
            viewHolder.bleIconImage = view.findViewById(R.id.ble_icon);
            viewHolder.deviceName = view.findViewById(R.id.tv_item_device_name);
            viewHolder.deviceMac = view.findViewById(R.id.tv_item_device_mac);
            viewHolder.bleRssiImage = view.findViewById(R.id.ble_rssi);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final Map<String, String> item = mDeviceList.get(i);
        // A map lacking "name" or "mac" passes null to setText, since Map.get returns null for an
        // absent key.
        viewHolder.deviceName.setText(item.get("name"));
        viewHolder.deviceMac.setText(item.get("mac"));

        return view;
    }

    class ViewHolder {
        ImageView bleIconImage;
        ImageView bleRssiImage;
        TextView deviceName;
        TextView deviceMac;

    }

}
