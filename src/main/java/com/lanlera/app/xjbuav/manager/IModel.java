/*
 * Model-layer contract with a single onCleared method for implementations to release their work.
 */
package com.lanlera.app.xjbuav.manager;

/**
 * MVVM中的M层接口
 */
public interface IModel {
    void onCleared();
}
