/*
 * Reads the phone numbers in the device contacts into CellPhoneContact objects, then joins them
 * into one comma-separated string that leaves out the user's own number. getAllContactsEntitys
 * queries the contacts provider through the held Context. findPhoneString works only on the list
 * it is given, so callers normally pass it that method's result.
 */
package com.dorromex.redbeansalbum.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dorromex.redbeansalbum.ui.contacts.tel.CellPhoneContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book (needs READ_CONTACTS).
 */
public class GetContactsInfo {
    private Context context;

    public GetContactsInfo(Context context) {
        this.context = context;
    }

    /** Every contact's name and phone number, in address-book order; empty when it can't be read. */
    public List<CellPhoneContact> getAllContactsEntitys() {
        List<CellPhoneContact> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The projection fixes the column order, so index 0 is the display name and index 1 is
            // the number below; with no selection or sort order, every phone row comes back in the
            // provider's order.
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            // A null cursor ends the loop at once, and the method returns an empty list.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows whose number is null or only whitespace are dropped, so every returned
                // contact has a usable number.
                if (phone != null && !phone.trim().isEmpty()) {
                    // A missing display name becomes "", so callers never get a null name.
                    list.add(new CellPhoneContact(name == null ? "" : name, phone));
                }
            }
        } catch (SecurityException e) {
            // Without the contacts permission the query throws SecurityException; it is only
            // logged, and whatever was collected so far (usually nothing) is returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the exception path.
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /** The contacts' phone numbers joined by commas, leaving out the user's own number. */
    public String findPhoneString(List<CellPhoneContact> contacts, String ownPhone) {
        StringBuilder builder = new StringBuilder();
        for (CellPhoneContact contact : contacts) {
            // Only spaces are removed before comparing and appending, so "123 456" matches an
            // ownPhone of "123456"; dashes or a leading "+" are kept and will not match.
            String phone = contact.getPhone().replace(" ", "");
            if (phone.equals(ownPhone)) continue;
            // A comma goes only between numbers: the contacts "1 2", "12", "34" with ownPhone "12"
            // give "34".
            if (builder.length() > 0) builder.append(",");
            builder.append(phone);
        }
        return builder.toString();
    }
}
