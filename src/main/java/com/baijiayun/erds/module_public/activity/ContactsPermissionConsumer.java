/*
 * Handles the answer to the contacts-permission request made from the address edit screen.
 */
package com.baijiayun.erds.module_public.activity;

import android.content.Intent;
import android.provider.ContactsContract;

import com.baijiayun.erds.module_public.R;

import io.reactivex.functions.Consumer;

/**
 * Answer to the READ_CONTACTS request: opens the phone-number picker, whose pick comes back to
 * AddressEditActivity.onActivityResult.
 */
class ContactsPermissionConsumer implements Consumer<Boolean> {
    /**
     * The click listener owns the activity; this consumer reaches it through the listener.
     */
    private final AddressContactsClickListener listener;

    ContactsPermissionConsumer(AddressContactsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // Picking from the Phone content URI lists phone entries, so the result points at one
            // number.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            // AddressEditActivity matches REQ_CONTRACT in onActivityResult to tell this pick from
            // its other results.
            listener.activity.startActivityForResult(intent, AddressEditActivity.REQ_CONTRACT);
        } else {
            // On refusal only a message is shown, and the user can still type the number by hand.
            listener.activity.showToastMsg(listener.activity.getString(R.string.public_contacts_denied));
        }
    }
}
