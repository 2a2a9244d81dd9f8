package com.lanlera.app.xjbuav.listener;

/**
 * Outcome of signing out the towers when a patrol page is left.
 */
public interface PatrolAutoSignOutListener {
    void onSignError();

    void onSignPatrolAuto();
}
