// Stand-in for the DJI UX kit's VideoSignalWidget (the kit is not served by any registry): shows
// the video link's data rate.
package dji.v5.ux.core.widget.videosignal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import dji.sdk.keyvalue.key.AirLinkKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class VideoSignalWidget extends AircraftValueWidget<Double> {

    public VideoSignalWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<Double> createValueKey() {
        return KeyTools.createKey(AirLinkKey.KeyVideoDataRate);
    }

    @NonNull
    @Override
    protected String format(@Nullable Double rate) {
        return rate == null ? "图传 --" : String.format(Locale.US, "图传 %.1fMbps", rate);
    }
}
