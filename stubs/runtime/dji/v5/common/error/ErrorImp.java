// Stand-in for the aircraft's SDK (DJI MSDK 5.18, error): the stand-in's errors carry a code and a
// description of what the simulated aircraft refused (the constructor is the stand-in's own).
package dji.v5.common.error;

public class ErrorImp implements IDJIError {
    private final String errorCode;
    private final String description;

    public ErrorImp(String errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String errorCode() {
        return errorCode;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return errorCode + ": " + description;
    }
}
