/*
 * Immutable pair of a name and a phone number, both fixed by the constructor and neither checked,
 * so either may be null.
 */
package com.dorromex.redbeansalbum.ui.contacts.tel;

/**
 * One entry of the phone's address book.
 */
public class CellPhoneContact {
    private String name;
    private String phone;

    public CellPhoneContact(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
