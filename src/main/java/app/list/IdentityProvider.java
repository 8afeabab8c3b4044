/*
 * One class implementing six callback interfaces, with the int kind choosing how some of them
 * behave. createProcessor yields a PooledObject for kind 1 and, for any other kind, a
 * DigestContainer around a fresh SHA-256 MessageDigest. getOaid reads an identifier from a content
 * provider for kind 8, and otherwise through reflected members cached in IdentifierManagerHolder.
 * The remaining methods pass insets through unchanged, do nothing or report item type 0.
 */
package app.list;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.digest.DigestContainer;
import app.identifier.IdentifierManagerHolder;
import pool.BitmapPool;
import app.pooled.PooledObject;

public final class IdentityProvider implements app.adapter.base.ItemTypeResolver, app.bitmap.BitmapLoadListener, ui.expand.OaidProvider, app.lifecycle.Resettable, androidx.core.view.OnApplyWindowInsetsListener, app.support.ResourceDecoder {
    public final int kind;

    public IdentityProvider(int kind) {
        this.kind = kind;
    }

    @Override // app.support.ResourceDecoder
    public Object createProcessor() {
        switch (kind) {
            case 1:
                return new PooledObject();
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return windowInsetsCompat;
    }

    @Override // ui.expand.OaidProvider
    public String getOaid(Context context) {
        switch (kind) {
            case 8:
                // read the OAID from the device's id content provider
                String string = null;
                // Returns null when context is null, the query gives no cursor or the cursor has
                // no rows. Only the first row's device_ids_grndid column is read, and a non-null
                // cursor is closed after that.
                if (context != null) {
                    Uri oaid = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                    Cursor query = context.getContentResolver().query(oaid, null, null, null, null);
                    if (query != null) {
                        if (query.moveToNext()) {
                            string = query.getString(query.getColumnIndex("device_ids_grndid"));
                        }
                        query.close();
                    }
                }
                return string;
            default:
                // read the OAID through the reflected identifier provider
                String string2 = null;
                // Context, the provider class, the provider instance and the cached getOaidMethod
                // must all be non-null before anything is invoked. The method is called on the
                // provider with the context as its only argument.
                if (context != null && (IdentifierManagerHolder.providerClass != null && (IdentifierManagerHolder.provider != null))) {
                    Object invoke = IdentifierManagerHolder.provider;
                    if (invoke != null) {
                        Method method2 = IdentifierManagerHolder.getOaidMethod;
                        if (method2 != null) {
                            // An exception from the reflective call, or a non-String result
                            // failing the cast, is caught and logged under the IdentifierManager
                            // tag, and null is returned.
                            try {
                                invoke = method2.invoke(invoke, context);
                                if (invoke != null) {
                                    string2 = (String) invoke;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }
                return string2;
        }
    }

    @Override // app.lifecycle.Resettable
    public void reset() {
    }

    @Override // app.bitmap.BitmapLoadListener
    public void onBitmapLoaded(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override // app.adapter.base.ItemTypeResolver
    public int resolveType(int i, List list) {
        return 0;
    }
}
