/*
 * Tests the contacts screens: TelActivity reads the device address book through a stub provider,
 * lists the contacts whose numbers belong to registered users and can show the whole book sorted
 * by pinyin; MessageCollectActivity lists saved messages, returns a picked text or image to its
 * caller and deletes one after a long press. The static Book.rows must be set before the provider
 * is registered and the activity is started, and savedList seeds the server before opening the
 * list.
 */
package com.dorromex.redbeansalbum.friends;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.contacts.messagecollect.MessageCollectActivity;
import com.dorromex.redbeansalbum.ui.contacts.tel.TelActivity;
import com.dorromex.redbeansalbum.ui.contacts.tel.TelBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsJobsTest extends FriendsTestBase {

    /** The device's address book: name and number rows. */
    public static class Book extends ContentProvider {
        /**
         * Static, so a test sets the rows before the activity's query runs; the empty default
         * yields an empty cursor.
         */
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri, projection, selection and sort are ignored, so every query returns all rows
            // in array order under only the name and number columns.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] r : rows) c.addRow(r);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void phoneContactsRegisteredAndWholeBookByPinyin() {
        AccountApi.User zhang = user("13900000302");
        me("13900000301");
        // The spaced number 139 0000 0302 is expected to match the user registered as 13900000302,
        // giving exactly one registered row.
        Book.rows = new String[][]{{"张三", "139 0000 0302"}, {"李四", "13700000000"}, {"王五", "13700000001"}};
        // Registered under ContactsContract.AUTHORITY, so the activity's contact queries reach
        // Book.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Book());
        TelActivity tel = start(TelActivity.class);
        RecyclerView rv = tel.findViewById(R.id.rv);
        loaded(tel, () -> rows(rv) == 1);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_add).getVisibility());
        click(tel, R.id.tv_2);
        ListView book = tel.findViewById(R.id.ln_contacts_list);
        waitFor(() -> book.getAdapter().getCount() == 3);
        String order = "";
        for (int i = 0; i < 3; i++) order += ((TelBean) book.getAdapter().getItem(i)).getSortLetters();
        assertEquals("LWY", order); // the registered 张三 sorts by the nickname 用户0302 (yong hu)
        zhang.user_phone = "13900009302"; // 张三 takes a new number: none of the book is registered now
        // Switching back to the first tab queries the server again with the book's numbers, and
        // none of them is registered now.
        click(tel, R.id.tv_1);
        waitFor(() -> rows(rv) == 0);
    }

    /**
     * Holds the id that the server gives the saved image; the picked file is expected to be named
     * after it with ".jpg".
     */
    private String image;

    /** a's saved messages from b: a text, then an image (newest first in the list). */
    private MessageCollectActivity savedList(String phoneA, String phoneB) {
        AccountApi.User b = user(phoneB);
        AccountApi.User a = me(phoneA);
        server.friends.collect(a.user_id, b.user_id, "记得带伞", null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG serves as the content of the saved image.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        image = server.friends.collect(a.user_id, b.user_id, null, png.toByteArray());
        MessageCollectActivity list = start(MessageCollectActivity.class);
        loaded(list, () -> rows(list.findViewById(R.id.rv)) == 2);
        return list;
    }

    @Test
    public void savedTextPickedBack() {
        MessageCollectActivity pick = savedList("13900000311", "13900000312");
        row(pick.findViewById(R.id.rv), 1).performClick();
        // A picked text returns result code 1000 with the text in the extra "content".
        assertEquals(1000, shadowOf(pick).getResultCode());
        assertEquals("记得带伞", shadowOf(pick).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void savedImagePickedBackAsFile() {
        MessageCollectActivity pick = savedList("13900000321", "13900000322");
        row(pick.findViewById(R.id.rv), 0).performClick();
        // Picking an image finishes only after its file is written, so the test waits before
        // reading the result.
        waitFor(pick::isFinishing);
        assertEquals("img", shadowOf(pick).getResultIntent().getStringExtra("flag"));
        File file = new File(shadowOf(pick).getResultIntent().getStringExtra("img"));
        assertTrue(file.isFile() && file.getName().equals(image + ".jpg"));
    }

    @Test
    public void savedMessageDeleted() {
        MessageCollectActivity del = savedList("13900000331", "13900000332");
        RecyclerView rv = del.findViewById(R.id.rv);
        row(rv, 0).performLongClick();
        // The long press opens a confirmation dialog, and the deletion happens only after
        // confirming, leaving one saved message on the server.
        confirm();
        waitFor(() -> rows(rv) == 1);
        assertEquals(1, server.friends.collects.size());
    }
}
