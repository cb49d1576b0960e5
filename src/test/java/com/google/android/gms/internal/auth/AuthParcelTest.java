/*
 * Tests the auth safe-parcelable types by round trip and with hand-built headers. It also drives
 * the zzac, zzae and zzag calls through zzam against a local Binder, and checks that every listed
 * zzan method throws. FakeService stands in for the remote side: it checks the interface token,
 * then either stores a flag or answers through the callback binder with a status and an optional
 * Account.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d4.AuthService;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelTest {

    /**
     * A sentinel 77 is written first and reading starts at offset 4, just after it, so each
     * creator must read from the current position.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(77);
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(4);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void safeParcelablesRoundTrip() {
        assertEquals("a", roundTrip(new zzaq("a"), zzaq.CREATOR).zzb);
        zzav counted = roundTrip(new zzav("b", 7), zzav.CREATOR);
        assertEquals("b", counted.zzb);
        assertEquals(7, counted.zzc);
        assertEquals("c", roundTrip(new zzax(5, "c"), zzax.CREATOR).zzb);
        zzaz blob = roundTrip(new zzaz("d", new byte[] {1, 2}), zzaz.CREATOR);
        assertEquals("d", blob.zzb);
        assertArrayEquals(new byte[] {1, 2}, blob.zzc);
        // zza reads back as 1 even though the constructor never takes it.
        assertEquals(1, blob.zza);
    }

    @Test
    public void unknownFieldIsSkippedAndMissingFieldRejected() {
        Parcel parcel = Parcel.obtain();
        // The object carries an unknown field 9 and a string in field 2. zzax skips 9 and reads
        // "x", while zzaz throws NullPointerException on the same data.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 9, 5);
        SafeParcelWriter.writeString(parcel, 2, "x", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("x", zzax.CREATOR.createFromParcel(parcel).zzb);
        parcel.setDataPosition(0);
        assertThrows(NullPointerException.class, () -> zzaz.CREATOR.createFromParcel(parcel));
    }

    /** A local auth service: records each call and answers through the callback binder with a status. */
    static final class FakeService extends Binder {
        /**
         * code stays -1 until a transaction arrives.
         */
        int code = -1;
        boolean flag;
        String text;
        Account account;
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (fail) {
                throw new RemoteException("dead");
            }
            // Fails unless the caller wrote the AuthService descriptor first.
            data.enforceInterface(AuthService.DESCRIPTOR);
            this.code = code;
            // Code 1 carries only a boolean and gets no callback. Every other code reads a
            // callback binder and answers status 0 for code 2, 16 otherwise.
            if (code == 1) {
                flag = data.readInt() == 1;
            } else {
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                answer.writeInt(code == 2 ? 0 : 16);
                // Code 2 reads a name and answers with presence 1 and an Account of that name; the
                // other codes read an optional Account.
                if (code == 2) {
                    text = data.readString();
                    answer.writeInt(1);
                    new Account(text, "t").writeToParcel(answer, 0);
                } else if (data.readInt() == 1) {
                    account = Account.CREATOR.createFromParcel(data);
                }
                // The answer goes to the callback as transaction 1, with no reply parcel.
                callback.transact(1, answer, null, 0);
            }
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void binderCallsSendCodeAndArgumentsAndSetResult() {
        FakeService service = new FakeService();
        // zzac with true sends code 1 and the flag, and its result is a success.
        zzac enable = new zzac(null, null, null, true);
        enable.run(new zzam(service));
        assertEquals(1, service.code);
        assertTrue(service.flag);
        assertTrue(enable.result.getStatus().isSuccess());

        // zzae sends code 2 with the name, and its result is a zzai whose account carries that
        // name.
        zzae byName = new zzae(null, null, null, "ann@mail.example");
        byName.run(new zzam(service));
        assertEquals(2, service.code);
        assertEquals("ann@mail.example", service.text);
        assertEquals("ann@mail.example", ((zzai) byName.result).account.name);

        Account account = new Account("bob@mail.example", "t");
        // zzag parcels the account under code 3, and its result carries the status 16 that was
        // sent.
        zzag byAccount = new zzag(null, null, null, account);
        byAccount.run(new zzam(service));
        assertEquals(3, service.code);
        assertEquals(account, service.account);
        assertEquals(16, byAccount.result.getStatus().getStatusCode());

        // With the binder throwing, the result is INTERNAL_ERROR and its zzai has no account.
        service.fail = true;
        zzae failed = new zzae(null, null, null, "x");
        failed.run(new zzam(service));
        Result result = failed.result;
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, result.getStatus().getStatusCode());
        assertNull(((zzai) result).account);
    }

    @Test
    public void defaultCallbackRejectsEveryCall() {
        zzan callback = new zzan();
        ThrowingRunnable[] calls = {() -> callback.zzb(null), () -> callback.zzc(null), () -> callback.zzd(null),
                callback::zze, () -> callback.zzf(null, null), () -> callback.zzg(null, null), () -> callback.zzh(null)};
        for (ThrowingRunnable call : calls) {
            assertThrows(UnsupportedOperationException.class, call);
        }
    }
}
