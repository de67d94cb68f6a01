/*
 * Tests the contact editor that the share editor opens for a result. An entry with an empty name
 * is refused, a complete one becomes a row in the share's contact list, and editing that row keeps
 * its name while replacing the phone. The helper plays each screen round trip by hand, feeding the
 * editor's result back into the share screen.
 */
package com.elvifen.ui.activity.add;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.share.EditShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static com.elvifen.ui.activity.add.AddNormalActivityTest.click;
import static com.elvifen.ui.activity.add.AddNormalActivityTest.text;
import static com.elvifen.ui.activity.add.AddNormalActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddManActivityTest extends AppCase {

    /** Fills (a null name is left as shown) and confirms the contact screen the share editor started, and hands its result back. */
    private AddManActivity man(EditShareActivity share, String name, String phone) {
        // Takes the intent the share screen started for a result. Starting the editor from it
        // carries any extras, such as those for editing a row, and reusing the same intent lets
        // receiveResult match the request.
        ShadowActivity.IntentForResult started = shadowOf(share).getNextStartedActivityForResult();
        AddManActivity man = start(AddManActivity.class, started.intent);
        if (name != null) {
            type(man, R.id.edit_name, name);
        }
        type(man, R.id.edit_phone, phone);
        click(man, R.id.btn_confirm);
        // receiveResult delivers the editor's code and data to the share screen's
        // onActivityResult, and idle then lets its list update.
        shadowOf(share).receiveResult(started.intent, shadowOf(man).getResultCode(), shadowOf(man).getResultIntent());
        idle();
        return man;
    }

    @Test
    public void shareContactAddedThenEdited() {
        loginAs("13800000001");
        EditShareActivity share = start(EditShareActivity.class);
        idle();
        click(share, R.id.tv_add_man);
        // An empty name with a valid phone: the editor shows its prompt toast, and the contact
        // list stays empty after the result is handed back.
        AddManActivity man = man(share, "", "13900000004");
        assertEquals("添加联系人", text(man, R.id.tv_base_title));
        assertEquals("请完善联系人信息", toast());
        RecyclerView contacts = share.findViewById(R.id.connect_man);
        assertEquals(0, contacts.getAdapter().getItemCount());

        click(share, R.id.tv_add_man);
        man(share, "孙先生", "13900000004");
        // getChildAt reads attached views, so this relies on the list having laid out its single
        // row.
        View row = contacts.getChildAt(0);
        assertEquals("姓名：孙先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.iv_edit).performClick();
        // Passing null leaves the name the editor was filled with, so only the phone changes and
        // the row must keep its name.
        man = man(share, null, "13900000005");
        assertEquals("编辑联系人", text(man, R.id.tv_base_title));
        row = contacts.getChildAt(0);
        assertEquals("姓名：孙先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("联系方式：13900000005", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
    }
}
