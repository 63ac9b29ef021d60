/*
 * Checks each permission and answers at once when none is missing. Otherwise it stores the
 * callback in the static pendingCalls list and asks the system only for the missing permissions,
 * with request code REQUEST_CODE_BASE plus the callback's slot. The static
 * onRequestPermissionsResult subtracts the base to find the slot, frees it and reports. Because
 * pendingCalls is static, instances from newInstance and the static result method share it. A
 * freed slot is reused, so the list grows only to the number of requests outstanding at once.
 */
package com.baijiayun.basic.libwapper.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. Permissions already granted are answered at once; the others are
 * requested from the system, and BaseActivity hands the answer back through
 * onRequestPermissionsResult.
 */
public class PerMissionsManager {

    /**
     * Every request code made here is this value plus a slot index; the result method subtracts it
     * to recover the slot.
     */
    private static final int REQUEST_CODE_BASE = 0x5e00;
    /**
     * A null entry is a free slot; every access is synchronized on the list itself.
     */
    private static final List<PerMissionCall> pendingCalls = new ArrayList<>();

    public static PerMissionsManager newInstance() {
        return new PerMissionsManager();
    }

    public void getUserPerMissions(Activity activity, PerMissionCall call, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            call.userPerMissionStatus(true);
            return;
        }
        int requestCode;
        synchronized (pendingCalls) {
            // With slots [A, null, C], indexOf(null) is 1, so the call goes into slot 1 with code
            // REQUEST_CODE_BASE + 1; with no null, the call is appended at index size().
            int slot = pendingCalls.indexOf(null);
            if (slot < 0) {
                slot = pendingCalls.size();
                pendingCalls.add(call);
            } else {
                pendingCalls.set(slot, call);
            }
            requestCode = REQUEST_CODE_BASE + slot;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Passes the system's answer to the call that asked; returns false for a request code that
     * was not made here.
     */
    public static boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PerMissionCall call;
        synchronized (pendingCalls) {
            int slot = requestCode - REQUEST_CODE_BASE;
            // A code below the base, past the list, or for a slot already answered is not ours, so
            // the caller can pass it on.
            if (slot < 0 || slot >= pendingCalls.size() || pendingCalls.get(slot) == null) {
                return false;
            }
            // set returns the stored call and frees the slot, so a second delivery of the same
            // code returns false.
            call = pendingCalls.set(slot, null);
        }
        // An empty result array counts as denied; otherwise every result must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        call.userPerMissionStatus(granted);
        return true;
    }
}
