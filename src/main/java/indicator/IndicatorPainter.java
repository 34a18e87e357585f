/*
 * Forwards page-indicator drawing to a set of drawer objects built over one shared Paint and the
 * same Indicator. setValues stores the selected position and the coordinates. Each draw method
 * then passes those stored fields, with the canvas and, where taken, the animation Value, to one
 * drawer. The drawer each method reaches is the type of the field it uses, as noted on each
 * method.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

import com.rd.draw.drawer.type.BackgroundDrawer;
import com.rd.draw.drawer.type.ColorDrawer;
import com.rd.draw.drawer.type.DropDrawer;
import com.rd.draw.drawer.type.FillDrawer;
import com.rd.draw.drawer.type.ScaleDownDrawer;
import com.rd.draw.drawer.type.ScaleDrawer;
import com.rd.draw.drawer.type.SlideDrawer;
import com.rd.draw.drawer.type.SwapDrawer;
import com.rd.draw.drawer.type.ThinWormDrawer;
import com.rd.draw.drawer.type.WormDrawer;

public class IndicatorPainter {

    public ColorDrawer backgroundDrawer;
    public ScaleDrawer colorDrawer;
    public SwapDrawer scaleDrawer;
    public BackgroundDrawer backgroundDrawerK;
    public ThinWormDrawer thinWormDrawer;
    public ScaleDownDrawer scaleDownDrawer;
    public FillDrawer fillDrawer;
    public DropDrawer dropDrawer;
    public SlideDrawer slideDrawer;
    public WormDrawer wormDrawer;

    /**
     * Shared by every draw call. Until setValues runs, all three are 0.
     */
    public int selectedPosition = 0;
    public int coordinateX;
    public int coordinateY;

    /**
     * A single filled, anti-aliased Paint is handed to every drawer, so any change one drawer
     * makes to it is seen by the others.
     */
    public IndicatorPainter(@NonNull Indicator indicator) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        backgroundDrawer = new ColorDrawer(paint, indicator);
        colorDrawer = new ScaleDrawer(paint, indicator);
        scaleDrawer = new SwapDrawer(paint, indicator);
        backgroundDrawerK = new BackgroundDrawer(paint, indicator);
        thinWormDrawer = new ThinWormDrawer(paint, indicator);
        scaleDownDrawer = new ScaleDownDrawer(paint, indicator);
        fillDrawer = new FillDrawer(paint, indicator);
        dropDrawer = new DropDrawer(paint, indicator);
        slideDrawer = new SlideDrawer(paint, indicator);
        wormDrawer = new WormDrawer(paint, indicator);
    }

    /**
     * Draws with the ColorDrawer, passing it the bold flag along with the stored position and
     * coordinates.
     */
    public void drawBackground(@NonNull Canvas canvas, boolean bold) {
        if (colorDrawer != null) {
            backgroundDrawer.draw(canvas, selectedPosition, bold, coordinateX, coordinateY);
        }
    }

    /**
     * Draws with the ScaleDrawer held in colorDrawer.
     */
    public void drawColor(@NonNull Canvas canvas, @NonNull Value value) {
        if (colorDrawer != null) {
            colorDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }


    /**
     * Unlike drawDrop, drawFill and drawSwap, this passes the selected position; the drawer gets
     * it along with the value and coordinates.
     */
    public void drawScale(@NonNull Canvas canvas, @NonNull Value value) {
        // Uses the same ScaleDrawer as drawColor, so both give the same output for the same Value.
        if (colorDrawer != null) {
            colorDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }

    public void drawScaleDown(@NonNull Canvas canvas, @NonNull Value value) {
        if (scaleDownDrawer != null) {
            scaleDownDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }

    /**
     * Draws with the SwapDrawer held in scaleDrawer.
     */
    public void drawThinWorm(@NonNull Canvas canvas, @NonNull Value value) {
        if (scaleDrawer != null) {
            scaleDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }

    public void drawWorm(@NonNull Canvas canvas, @NonNull Value value) {
        if (wormDrawer != null) {
            wormDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }

    /**
     * Draws with the ThinWormDrawer, which receives the coordinates but not the selected position.
     */
    public void drawDrop(@NonNull Canvas canvas, @NonNull Value value) {
        if (thinWormDrawer != null) {
            thinWormDrawer.draw(canvas, value, coordinateX, coordinateY);
        }
    }

    public void drawSlide(@NonNull Canvas canvas, @NonNull Value value) {
        if (slideDrawer != null) {
            slideDrawer.draw(canvas, value, selectedPosition, coordinateX, coordinateY);
        }
    }

    /**
     * The FillDrawer receives only the value and the coordinates.
     */
    public void drawFill(@NonNull Canvas canvas, @NonNull Value value) {
        if (fillDrawer != null) {
            fillDrawer.draw(canvas, value, coordinateX, coordinateY);
        }
    }

    /**
     * Draws with the BackgroundDrawer held in backgroundDrawerK, with no selected position.
     */
    public void drawSwap(@NonNull Canvas canvas, @NonNull Value value) {
        if (backgroundDrawerK != null) {
            backgroundDrawerK.draw(canvas, value, coordinateX, coordinateY);
        }
    }

    /**
     * Call this before a draw method. The draw methods read only these stored fields, so stale
     * values give a stale position.
     */
    public void setValues(int selectedPosition, int loc1, int loc2) {
        this.selectedPosition = selectedPosition;
        this.coordinateX = loc1;
        this.coordinateY = loc2;
    }
}
