/*
 * Drives the user-profile service through Retrofit2Builder against the test backend, then reads
 * what the backend recorded for that call. One test checks that a logged-in request carries the
 * session token, the app sign and a "sign" header that ActivityUtils.createSign reproduces from
 * the other headers. Another checks that a request with nobody logged in carries neither "sign"
 * nor "authorization". The last checks that a token the backend has already logged out makes the
 * call fail, after which the app clears the cached user and opens LoginActivity.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.support.ActivityUtils;
import info.AppInfo;

/** Job 1.7: signed request headers on every API call, and the session-expiry path (A0011). */
public class NetworkJobTest extends JobTest {

    @Test
    public void requestCarriesSignedHeaders() throws Exception {
        // Logging in is what makes the app attach the user's session token, so the later header
        // checks depend on this call coming first.
        CurrentUserInfo user = login("13900000001");
        Result<UserProfileInfoVO> result = Retrofit2Builder.create(UserProfileService.class).getInfo(new HashMap<>()).execute().body();
        assertTrue(result.checkSuccess());
        assertEquals(user.getId(), result.getData().getId());
        // lastHeaders reflects only the most recent request, which is the getInfo call just above.
        Map<String, String> headers = backend.lastHeaders();
        assertEquals(user.getSession_token(), headers.get("authorization"));
        assertEquals(AppInfo.sign, headers.get("p_sign"));
        // A TreeMap keeps the keys in sorted order, "authorization", "p_sign", "r", which makes
        // the map handed to createSign independent of the order in which the headers arrived.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("authorization", headers.get("authorization"));
        signed.put("p_sign", headers.get("p_sign"));
        signed.put("r", headers.get("r"));
        // The random "r" value is passed both inside the map and as a separate argument, so the
        // expected sign is rebuilt from exactly the values the request sent.
        assertEquals(ActivityUtils.createSign(signed, headers.get("r")), headers.get("sign"));
    }

    @Test
    public void anonymousRequestIsNotSigned() throws Exception {
        // No login precedes this call, so there is no current user whose token could be attached.
        Retrofit2Builder.create(UserProfileService.class).getInfo(new HashMap<>()).execute();
        assertNull(backend.lastHeaders().get("sign"));
        assertNull(backend.lastHeaders().get("authorization"));
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        CurrentUserInfo user = login("13900000002");
        // Logging out through the API invalidates the token on the backend while the app still
        // holds it in its cache.
        api("v1/login/reqLogout", user.getSession_token());
        Result<UserProfileInfoVO> result = Retrofit2Builder.create(UserProfileService.class).getInfo(new HashMap<>()).execute().body();
        assertFalse(result.checkSuccess());
        // The failure is handled on the main looper, so the toast, the cache clearing and the
        // activity start are only visible after settling.
        settle();
        assertEquals("用户已过期,请重新登录", toast());
        assertFalse(new CurrentUserCacheManager().hasCurrentUser());
        assertEquals(LoginActivity.class.getName(), started());
    }
}
