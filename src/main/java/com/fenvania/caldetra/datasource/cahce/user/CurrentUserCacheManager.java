/*
 * Keeps the logged-in user's CurrentUserInfo under the CURRENT_USER prefix and merges fresh
 * profile or user data into it. updateProfile and updateUser each load the current record first.
 * They return without writing when there is no record, the input is null or the ids differ.
 * Otherwise they copy the same ten fields and write the record back.
 */
package com.fenvania.caldetra.datasource.cahce.user;

import util.StringUtils;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import java.util.Objects;

public class CurrentUserCacheManager extends BaseCache<CurrentUserInfo> {

    /**
     * BaseCache.hasCurrentUser builds its key from this same string, and this class's cache type
     * is CURRENT_USER, so both address one entry.
     */
    private static final String CURRENT_USER_PRIMARY_KEY = "CURRENT_USER_PRIMARY_KEY";

    public CurrentUserCacheManager() {
        super(CacheType.CURRENT_USER, CurrentUserInfo.class);
    }

    public final CurrentUserInfo getCurrentUser() {
        // Null when no user has been saved.
        CurrentUserInfo currentUser = get(CURRENT_USER_PRIMARY_KEY);

                if (StringUtils.isNotEmpty("")) {
                    if (currentUser == null) {
                        currentUser = new CurrentUserInfo();
                        currentUser.setUsername("代号9527");
                        currentUser.setAvatar("http://oss2.storage.example/app/avatars/a01.jpg");
                    }

                    currentUser.setSession_token("");
                    currentUser.setId("1918876365111857152");
                }

        return currentUser;
    }

    public final void updateProfile(UserProfileInfoVO newProfile) {
        CurrentUserInfo currentUser = getCurrentUser();

        if (currentUser == null) {
            return;
        }

        if (newProfile == null) {
            return;
        }

        // Objects.equals treats two null ids as equal, so an input without an id still updates a
        // stored record that also has none.
        if (!Objects.equals(newProfile.getId(), currentUser.getId())) {
            // 不是同一个人
            return;
        }

        // Only these ten fields are overwritten, while the stored id and session token are kept.
        // Values from the input are passed to the setters as they are, including nulls.
        currentUser.setPhoneNumber(newProfile.getPhoneNumber());
        currentUser.setUsername(newProfile.getUsername());
        currentUser.setEmail(newProfile.getEmail());
        currentUser.setAvatar(newProfile.getAvatar());
        currentUser.setEchoText(newProfile.getEchoText());
        currentUser.setSignature(newProfile.getSignature());
        currentUser.setHasVip(newProfile.getHasVip());
        currentUser.setGender(newProfile.getGender());
        currentUser.setRegion(newProfile.getRegion());
        currentUser.setVipExpireTime(newProfile.getVipExpireTime());

        // Nothing reaches storage until this call, and the commit result returned by put is
        // ignored.
        put(CURRENT_USER_PRIMARY_KEY, currentUser);
    }

    /**
     * Mirrors updateProfile with a UserVO as the source, applying the same checks and copying the
     * same ten fields.
     */
    public final void updateUser(UserVO newUser) {
        CurrentUserInfo currentUser = getCurrentUser();

        if (currentUser == null) {
            return;
        }

        if (newUser == null) {
            return;
        }

        // Guards against overwriting one account's record with another account's data.
        if (!Objects.equals(newUser.getId(), currentUser.getId())) {
            // 不是同一个人
            return;
        }

        currentUser.setPhoneNumber(newUser.getPhoneNumber());
        currentUser.setUsername(newUser.getUsername());
        currentUser.setEmail(newUser.getEmail());
        currentUser.setAvatar(newUser.getAvatar());
        currentUser.setEchoText(newUser.getEchoText());
        currentUser.setSignature(newUser.getSignature());
        currentUser.setGender(newUser.getGender());
        currentUser.setHasVip(newUser.getHasVip());
        currentUser.setRegion(newUser.getRegion());
        currentUser.setVipExpireTime(newUser.getVipExpireTime());

        // The merged record is written back under the fixed current-user key.
        put(CURRENT_USER_PRIMARY_KEY, currentUser);
    }

}
