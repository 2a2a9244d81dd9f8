package dji.v5.ux.core.base.custom.model;

/**
 * @des 打点类型
 */
public enum EvenEntity {
    /**
     * 选择文件
     */
     FILE_SELECT,
    /**
     * 关闭弹窗
     */
     CLOSED_DIALOG,
    /**
     * 选择kml文件
     */
     FILE_KML,
    /**
     * 选择dtm文件
     */
    FILE_DTM,
    /**
     * 创建路线
     */
     CREATE_ROUTE,
    /**
     * 高精度
     */
     HIGH_PRECISION,
    /**
     * 高仰角
     */
     HIGH_WALL;
}
