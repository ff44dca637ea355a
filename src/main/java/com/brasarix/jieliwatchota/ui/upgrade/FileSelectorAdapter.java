/*
 * Single-choice list of upgrade files. selectFile stores the chosen position and rebinds every
 * row, convert checks the radio button of the row at that position, and getSelectFilePath maps the
 * position back to a path.
 */
package com.brasarix.jieliwatchota.ui.upgrade;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.brasarix.jieliwatchota.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

/**
 * 升级文件选择适配器（单选）
 */
public class FileSelectorAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * -1 means no file is chosen.
     */
    private int selectedIndex = -1;

    public FileSelectorAdapter() {
        super(R.layout.item_file_selector);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File file) {
        RadioButton rbtn = holder.getView(R.id.item_file_selector_rbtn);
        rbtn.setText(file.getName());
        // Compares the row's position, not the file, so after the list changes the same index
        // selects whatever file is now there.
        rbtn.setChecked(getItemPosition(file) == selectedIndex);
    }

    public void selectFile(int position) {
        selectedIndex = position;
        // Full rebind, so the row selected before is unchecked.
        notifyDataSetChanged();
    }

    public void resetSelectedIndex() {
        // Doesn't rebind; rows show the change at their next bind.
        selectedIndex = -1;
    }

    /**
     * @return 选中文件的路径，未选中时为null
     */
    public String getSelectFilePath() {
        // Guards against no selection and against a list shortened after selecting: index 3 with 2
        // files gives null.
        if (selectedIndex < 0 || selectedIndex >= getData().size()) return null;
        return getData().get(selectedIndex).getPath();
    }
}
