/*
 * Converts RTK user accounts between the plain entity and its observable form, copying account,
 * password, host, port and mount point field by field in the same constructor order both ways.
 */
package dji.v5.ux.core.ui.setting.mappers;

import dji.v5.ux.core.base.custom.entities.UserRtkAccount;
import dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable;

/**
 * 类概述：用户账号的转换
 */

public class UserAccountMapper {

    /**
     * A null source throws NullPointerException on its first getter.
     */
    public static UserRtkAccountObservable toObservable(UserRtkAccount source) {
        return new UserRtkAccountObservable(source.getAccount(), source.getPwd(), source.getHost(), source.getPort(), source.getMountPoint());
    }

    public static UserRtkAccount toEntity(UserRtkAccountObservable source) {
        return new UserRtkAccount(source.getAccount(), source.getPwd(), source.getHost(), source.getPort(), source.getMountPoint());
    }
}
