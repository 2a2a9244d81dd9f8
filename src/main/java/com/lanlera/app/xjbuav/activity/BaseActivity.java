package com.lanlera.app.xjbuav.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.even.ServiceConnectStatus;
import com.lanlera.app.xjbuav.manager.LocationManager;
import com.lanlera.app.xjbuav.utils.PermissionManager;
import com.peltavel.baselib.connect.base.BaseCustomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.custom.dialog.LoadingDialog;

/**
 * Base of the patrol screens. It owns the location client, the permission requests and the
 * loading dialog, listens on EventBus (ServiceConnectStatus and the subclasses' own events), and
 * hands on the aircraft link (onTrackConnect) and the remote controller's C1/C2 buttons. The map
 * and tower hooks are for the subclasses to fill.
 */
public class BaseActivity extends BaseCustomActivity {
    protected final LocationManager locationManager = LocationManager.getLocationManager();
    protected final PermissionManager permissionManager = new PermissionManager();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        KeyManager keyManager = KeyManager.getInstance();
        keyManager.listen(KeyTools.createKey(FlightControllerKey.KeyConnection), this,
                (oldValue, newValue) -> onTrackConnect(Boolean.TRUE.equals(newValue)));
        keyManager.listen(KeyTools.createKey(RemoteControllerKey.KeyCustomButton1Down), this, (oldValue, newValue) -> {
            if (Boolean.TRUE.equals(newValue)) {
                c1Click();
            }
        });
        keyManager.listen(KeyTools.createKey(RemoteControllerKey.KeyCustomButton2Down), this, (oldValue, newValue) -> {
            if (Boolean.TRUE.equals(newValue)) {
                c2Click();
            }
        });
    }

    @Override
    protected void onDestroy() {
        KeyManager.getInstance().cancelListen(this);
        EventBus.getDefault().unregister(this);
        disDialog();
        super.onDestroy();
    }

    public void showLoadingDialog() {
        disDialog();
        loadingDialog = new LoadingDialog.Builder(this).setMessage(R.string.str_loading).create();
        loadingDialog.show();
    }

    public void disDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Draws or redraws a tower's marker on the screen's map.
     */
    public void drawMark(PatrolMsg.TowersBean towersBean) {
    }

    /**
     * Moves a tower's marker to the tower's current position.
     */
    public void notifyMarkPosition(PatrolMsg.TowersBean towersBean) {
    }

    /**
     * A tower was chosen for patrol.
     */
    public void onSelectTower() {
    }

    public boolean isMapMINI() {
        return false;
    }

    public void c1Click() {
    }

    public void c2Click() {
    }

    /**
     * The aircraft's link came up (true) or went down (false).
     */
    public void onTrackConnect(boolean connect) {
    }

    /**
     * The patrol server's link (WSManager) came up or went down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceConnect(ServiceConnectStatus status) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, grantResults);
    }
}
