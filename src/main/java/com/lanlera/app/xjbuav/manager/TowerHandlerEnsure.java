/*
 * Routes the buttons of the confirm dialog that dialogTowerList shows after its close icon: ok
 * calls closeAlert and cancel calls cancelHandler on the stored OnDisTowerHandler.
 */
package com.lanlera.app.xjbuav.manager;

import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnDisTowerHandler;

class TowerHandlerEnsure extends OnButtonEnsure {
    final DialogManager dialogManager;
    final OnDisTowerHandler onDisTowerHandler;

    TowerHandlerEnsure(DialogManager dialogManager, OnDisTowerHandler onDisTowerHandler) {
        this.dialogManager = dialogManager;
        this.onDisTowerHandler = onDisTowerHandler;
    }

    @Override
    public void ok() {
        onDisTowerHandler.closeAlert();
    }

    @Override
    public void cancel() {
        onDisTowerHandler.cancelHandler();
    }
}
