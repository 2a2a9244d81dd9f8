package dji.v5.ux.core.ui.viewmodel.vision;

/**
 * name:视觉部分
 */
public interface IObstacleSensing {


    void getVisionSystemEnable();//获取 视觉开关状态

    void setVisionSystemEnable(boolean optEnable, boolean noCmd);//设置 视觉开关状态

    void setVisionObstacleBreakDistance(float distance);//设置 视觉障碍物减速距离

    void getVisionObstacleBreakDistance();//获取 视觉障碍物减速距离

    void getVisionObstacleWarnDistance();//获取 视觉障碍物告警距离

    void setVisionObstacleWarnDistance(float distance);//设置 视觉障碍物告警距离

    void setVisionBreakAndWarnDistance(float distance);//设置 视觉障碍物刹车加警告距离

    void setPrecisionLandingEnable(boolean optEnable);//设置 精准降落开关状态

    void getPrecisionLandingEnable();//获取 精准降落开关状态

    /**
     * type selects the module; the implementation uses 1 horizontal, 2 upward, 3 downward and 4
     * vision positioning.
     */
    void initVisionSystem(int type);

}
