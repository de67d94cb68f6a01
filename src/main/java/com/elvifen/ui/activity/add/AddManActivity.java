/*
 * Form for adding or editing a contact's name and phone; it returns the values to the caller and
 * stores nothing itself. A non-empty "name" extra switches to edit mode and prefills both fields.
 * Confirm validates through checkInput, then returns RESULT_OK with data whose keys depend on the
 * mode.
 */
package com.elvifen.ui.activity.add;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.ContactBean;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.ToastUtils;

public class AddManActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void initView() {
        super.initView();
        // This name also decides, at confirm time, which result format is returned, because the
        // listener captures it.
        final String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(name)) {
            baseTitleBar.setBaseTitle("添加联系人");
        } else {
            baseTitleBar.setBaseTitle("编辑联系人");
            editName.setText(name);
            editPhone.setText(phone);
        }
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    Intent intent = new Intent();
                    // Add mode returns one ContactBean under "man"; edit mode returns two strings
                    // under "name" and "phone", so the caller must read the keys that match how it
                    // opened this screen.
                    if (TextUtils.isEmpty(name)) {
                        intent.putExtra("man", new ContactBean(editName.getText().toString(), editPhone.getText().toString()));
                    } else {
                        intent.putExtra("name", editName.getText().toString())
                                .putExtra("phone", editPhone.getText().toString());
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort(mContext, "请完善联系人信息");
                }
            }
        });
    }

    /**
     * True only when both fields are non-empty; the text is not trimmed, so a single space counts
     * as filled.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            return false;
        }
        return true;
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_add_man;
    }
}
