/*
 * Maps between indicator dot indexes and view coordinates, for either orientation. Touch lookup
 * swaps x and y on a vertical indicator so that one horizontal-style scan serves both. Coordinate
 * lookup puts a dot's center on the main axis and the item size on the cross axis, then adds the
 * indicator's left or top padding. Selection progress turns a pager's position and offset into a
 * target dot and a fraction from 0 to 1, updating the indicator's selected position on the way.
 */
package app.indicator;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

import com.rd.animation.type.AnimationType;

/**
 * Utility helpers for indicator layout calculations.
 */
public class IndicatorLayoutUtils {

    public static int findIndexAtOriented(@Nullable Indicator indicator, float x, float y) {
        if (indicator == null) {
            return -1;
        }

        float finalX = x;
        float finalY = y;
        // For any orientation other than horizontal the axes are swapped, so findIndexAt always
        // scans along x.
        if (indicator.getOrientation() != Orientation.HORIZONTAL) {
            finalX = y;
            finalY = x;
        }

        return findIndexAt(indicator, finalX, finalY);
    }

    public static int findIndexAt(@NonNull Indicator indicator, float x, float y) {
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();
        int count = indicator.getCount();

        // viewLength is the cross-axis extent; y must fall within 0 to viewLength inclusive.
        int viewLength = indicator.getOrientation() == Orientation.HORIZONTAL
                ? indicator.getHeight() : indicator.getWidth();

        int start = 0;
        for (int i = 0; i < count; i++) {
            // Each cell is 2*radius + stroke/2 + padding wide, and the first takes only half the
            // padding. Example: radius 6, stroke 2 and padding 8 give cell 0 as 0..17 and cell 1
            // as 17..38, so x=20 returns 1, while x=17, on a shared inclusive edge, returns 0.
            int actualPadding = i > 0 ? padding : padding / 2;
            int end = start + (radius * 2) + (stroke / 2) + actualPadding;
            boolean inRangeHorizontally = (x >= start && x <= end);
            boolean inRangeVertically = (y >= 0 && y <= viewLength);
            if (inRangeHorizontally && inRangeVertically) {
                return i;
            }
            start = end;
        }

        return -1;
    }

    public static Pair<Integer, Float> calculateSelectionProgress(
            @NonNull Indicator indicator,
            int position,
            float positionOffset,
            boolean isRtl) {

        int totalCount = indicator.getCount();
        int selectingPosition = indicator.getSelectedPosition();
        int selectedPosition = position;
        float selectingProgress = positionOffset;

        // RTL mirrors the position: with 5 dots, position 1 becomes 3. The result is then clamped
        // to 0..count-1.
        if (isRtl) {
            selectedPosition = totalCount - 1 - selectedPosition;
        }

        if (selectedPosition < 0) {
            selectedPosition = 0;
        } else if (selectedPosition > totalCount - 1) {
            selectedPosition = totalCount - 1;
        }

        // In LTR the stored selection is replaced when the new position lies ahead of it or at
        // least two steps behind it; a position exactly one step behind leaves it unchanged.
        boolean forward = selectedPosition > selectingPosition;
        boolean backward = isRtl
                ? selectedPosition - 1 < selectingPosition
                : selectedPosition + 1 < selectingPosition;

        if (forward || backward) {
            selectingPosition = selectedPosition;
            indicator.setSelectedPosition(selectingPosition);
        }

        // When the selection equals the page and the offset is nonzero, the result points at the
        // neighbor being scrolled toward, with the offset as progress; otherwise progress is 1 -
        // offset. Example LTR, 5 dots, selected 2: position 2 with offset 0.3 returns (3, 0.3);
        // position 1 with offset 0.7 returns (1, 0.3).
        boolean progressRtl = selectingPosition == selectedPosition && selectingProgress != 0f;
        if (progressRtl) {
            if (isRtl) {
                selectedPosition--;
            } else {
                selectedPosition++;
            }
        } else {
            selectingProgress = 1 - selectingProgress;
        }

        if (selectingProgress > 1) {
            selectingProgress = 1;
        } else if (selectingProgress < 0) {
            selectingProgress = 0;
        }

        return new Pair<>(selectedPosition, selectingProgress);
    }

    public static int getCoordinate(@Nullable Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        return indicator.getOrientation() == Orientation.HORIZONTAL
                ? getXOffset(indicator, position)
                : getYOffset(indicator, position);
    }

    public static int getXOffset(@Nullable Indicator indicator, int width) {
        if (indicator == null) {
            return 0;
        }
        // On a horizontal indicator x runs along the dots, so the dot center is used; on a
        // vertical one x is the cross axis and the item size is used.
        int xCoordinate = indicator.getOrientation() == Orientation.HORIZONTAL
                ? getXCoordinate(indicator, width)
                : getItemSize(indicator);
        return xCoordinate + indicator.getPaddingLeft();
    }

    public static int getYOffset(@Nullable Indicator indicator, int height) {
        if (indicator == null) {
            return 0;
        }
        int yCoordinate = indicator.getOrientation() == Orientation.HORIZONTAL
                ? getItemSize(indicator)
                : getXCoordinate(indicator, height);
        return yCoordinate + indicator.getPaddingTop();
    }

    public static int getItemSize(@NonNull Indicator indicator) {
        int radius = indicator.getRadius();
        AnimationType animationType = indicator.getAnimationType();

        // The cross-axis offset is one radius, or three radii for the DROP animation.
        if (animationType == AnimationType.DROP) {
            return radius * 3;
        } else {
            return radius;
        }
    }

    public static int getXCoordinate(@NonNull Indicator indicator, int position) {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();

        int x = 0;
        for (int i = 0; i < count; i++) {
            // Centers step by 2*radius + padding + stroke, counting two half strokes. Example:
            // radius 6, stroke 2 and padding 8 put centers at 7, 29 and 51.
            int centerX = x + radius + stroke / 2;
            if (position == i) {
                return centerX;
            }
            x = centerX + radius + padding + stroke / 2;
        }

        // If position matches no index, the loop runs out and x is the full length of the dots
        // including the trailing padding, widened by 2*radius for DROP.
        if (indicator.getAnimationType() == AnimationType.DROP) {
            x += radius * 2;
        }

        return x;
    }
}
