/*
 * Lets the user type a follow-up note for an order and send it to the server. The order id comes
 * from the "orderId" intent extra; tapping the title bar's right text trims the input, sends it
 * with that id through ApiRequest.addBandReportFollow, and on success returns RESULT_OK to the
 * caller and closes. An input filter drops any typed or pasted text that contains a character from
 * its emoji ranges.
 */
package com.elvifen.ui.activity.add;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.request.BaseRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.SDKeyBoardUtil;
import com.elvifen.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddFollowActivity extends BaseActivity {

    @BindView(R.id.edit_input)
    EditText editInput;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("跟进");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.setBaseRight("保存");
        baseTitleBar.setRightColor(R.color.white);
        // Read once and captured by the click listener; if the extra is absent the request is
        // built with a null id.
        final String id = getIntent().getStringExtra("orderId");

        baseTitleBar.getTvBaseRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editInput.getText().toString().trim();
                // A note of only spaces trims to empty and gets a prompt toast instead of a
                // request.
                if (!TextUtils.isEmpty(content)) {
                    BaseRequest.BandReportFollowAdd info = new BaseRequest.BandReportFollowAdd(content, id);
                    ApiRequest.addBandReportFollow(mContext, info, new MyObserver<Boolean>(mContext) {
                        @Override
                        public void onSuccess(Boolean bean) {
                            ToastUtils.showShort(mContext, "添加成功");
                            // No data intent is attached; the caller learns only that a note was
                            // added.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            ToastUtils.showShort(mContext, errorMsg);
                        }
                    });
                } else {
                    ToastUtils.showShort(mContext, "请输入跟进信息");
                }
            }
        });

        SDKeyBoardUtil.openKeyboard(this, editInput);
        // Replaces any filters the field already had with this single one.
        editInput.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * As a field initializer this runs when the activity object is constructed, so the filter
     * exists before initView installs it.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted text is checked, not what is already in the field; one match
            // rejects the whole insertion, so pasting a sentence with one emoji inserts nothing.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            // Returning null keeps the insertion unchanged.
            return null;
        }
    };

    @Override
    public int setContentRes() {
        return R.layout.activity_add_follow;
    }
}
