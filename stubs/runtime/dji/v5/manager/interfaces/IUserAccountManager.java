// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the DJI user account.
package dji.v5.manager.interfaces;

import androidx.fragment.app.FragmentActivity;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.account.LoginInfo;
import dji.v5.manager.account.LoginInfoUpdateListener;

public interface IUserAccountManager {
    void logInDJIUserAccount(FragmentActivity activity, boolean force, CommonCallbacks.CompletionCallback callback);

    void logOutDJIUserAccount(CommonCallbacks.CompletionCallback callback);

    void addLoginInfoUpdateListener(LoginInfoUpdateListener listener);

    void removeLoginInfoUpdateListener(LoginInfoUpdateListener listener);

    LoginInfo getLoginInfo();
}
