// Stand-in for the aircraft's SDK (DJI MSDK 5.18, user account): a sign-in service, not rebuilt. The
// sign-in page is not shown; logging in signs in the account fed with feedAccount, and fails when
// none was fed. Login and logout are reported to the listeners.
package dji.v5.manager.account;

import androidx.fragment.app.FragmentActivity;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.manager.interfaces.IUserAccountManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserAccountManager implements IUserAccountManager {
    private static final UserAccountManager INSTANCE = new UserAccountManager();

    private final List<LoginInfoUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private LoginInfo loginInfo = new LoginInfo();
    private String account;

    private UserAccountManager() {
    }

    public static IUserAccountManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void logInDJIUserAccount(FragmentActivity activity, boolean force, CommonCallbacks.CompletionCallback callback) {
        if (loginInfo.getLoginState() == LoginState.LOGGED_IN && !force) {
            callback.onSuccess();
            return;
        }
        if (account == null) {
            callback.onFailure(new ErrorImp("LOGIN_FAILED", "no account signed in on the sign-in page"));
            return;
        }
        LoginInfo info = new LoginInfo(account, account, account);
        info.setValidToken(true);
        update(info);
        callback.onSuccess();
    }

    @Override
    public void logOutDJIUserAccount(CommonCallbacks.CompletionCallback callback) {
        update(new LoginInfo());
        callback.onSuccess();
    }

    @Override
    public void addLoginInfoUpdateListener(LoginInfoUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeLoginInfoUpdateListener(LoginInfoUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /** Stand-in only: the account a user would sign in with on the sign-in page. */
    public void feedAccount(String name) {
        account = name;
    }

    /** Stand-in only: signs out and forgets the account (SimulatedAircraft.reset). */
    public void reset() {
        listeners.clear();
        loginInfo = new LoginInfo();
        account = null;
    }

    private void update(LoginInfo info) {
        loginInfo = info;
        for (LoginInfoUpdateListener l : listeners) {
            l.onLoginInfoUpdate(info);
        }
    }
}
