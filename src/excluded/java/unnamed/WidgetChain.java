/*
 * Lays out one line of widgets as a chain. add sums sizes of consecutive widgets, distribute gives
 * match-constraint widgets fixed shares of spare space, and define connects neighbours into a
 * chain and aligns the rest across it, mostly against the largest widget. Orientation 0 runs the
 * chain along the horizontal axis, other values along the vertical. Widgets are not stored: define
 * and distribute read layout.widgets from firstIndex for widgetCount slots, so the caller must set
 * firstIndex and add exactly those widgets in that order.
 */
package unnamed;

public final class WidgetChain {

    public final ConstraintLayout layout;
    /**
     * 0 chains along the horizontal axis, any other value along the vertical; init can change it.
     */
    public int orientation;
    /**
     * In both orientations headAnchor and endAnchor bound the line horizontally, startAnchor and
     * tailAnchor vertically.
     */
    public ConstraintAnchor headAnchor;
    public ConstraintAnchor startAnchor;
    public ConstraintAnchor endAnchor;
    public ConstraintAnchor tailAnchor;
    /**
     * Largest widget across the chain axis (tallest for orientation 0, widest otherwise); ties
     * keep the earlier widget because replacement needs a strictly larger size.
     */
    public ConstraintWidget firstWidget = null;
    public int firstSize = 0;
    /**
     * Along the chain axis a total is a sum of sizes plus gaps; across it, the largest widget's
     * size.
     */
    public int totalHorizontal = 0;
    public int totalVertical = 0;
    /**
     * Position in layout.widgets of this line's first widget; reads stop early at
     * layout.widgetCount.
     */
    public int firstIndex = 0;
    public int widgetCount = 0;
    /**
     * Widgets that add counted at size 0 because their chain-axis behaviour is MATCH_CONSTRAINT.
     */
    public int matchCount = 0;
    public int chainMode = 0;
    /**
     * Margins are horizontal and gaps vertical: first at head or start, last at end or tail,
     * except in define's optimizable vertical case where the horizontal margins swap sides.
     */
    public int firstMargin = 0;
    public int firstGap = 0;
    public int lastMargin = 0;
    public int lastGap = 0;

    public WidgetChain(
            ConstraintLayout layout,
            int orientation,
            ConstraintAnchor headAnchor,
            ConstraintAnchor startAnchor,
            ConstraintAnchor endAnchor,
            ConstraintAnchor tailAnchor,
            int chainMode
    ) {
        this.layout = layout;
        this.orientation = orientation;
        this.headAnchor = headAnchor;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.tailAnchor = tailAnchor;
        // Margins and gaps start from the layout's current values; init overwrites them.
        firstMargin = layout.firstMarginStart;
        firstGap = layout.firstGapStart;
        lastMargin = layout.lastMarginEnd;
        lastGap = layout.lastGapEnd;
        this.chainMode = chainMode;
    }

    public final void add(final ConstraintWidget widget) {
        // Example, orientation 0, horizontalGap 10: widths 100 and 50 give totalHorizontal 170,
        // and heights 40 then 60 make the second widget firstWidget with totalVertical 60.
        if (orientation == 0) {
            int width = layout.getWidgetWidth(chainMode, widget);
            if (widget.mListDimensionBehaviors[0]
                    == DimensionBehaviour.MATCH_CONSTRAINT
            ) {
                // A match-constraint widget adds only its gap; its size is settled later by
                // distribute.
                matchCount++;
                width = 0;
            }

            int gap = layout.horizontalGap;
            // A widget with visibility 8 adds its size but no gap.
            if (widget.visibility == 8) {
                gap = 0;
            }

            totalHorizontal += width + gap;

            int height = layout.getWidgetHeight(chainMode, widget);
            if (firstWidget == null || firstSize < height) {
                firstWidget = widget;
                firstSize = height;
                totalVertical = height;
            }
        } else {
            int width = layout.getWidgetWidth(chainMode, widget);
            int height = layout.getWidgetHeight(chainMode, widget);

            if (widget.mListDimensionBehaviors[1]
                    == DimensionBehaviour.MATCH_CONSTRAINT
            ) {
                matchCount++;
                height = 0;
            }

            int gap = layout.verticalGap;
            if (widget.visibility == 8) {
                gap = 0;
            }

            totalVertical += height + gap;

            if (firstWidget == null || firstSize < width) {
                firstWidget = widget;
                firstSize = width;
                totalHorizontal = width;
            }
        }

        // Only the count is kept; define and distribute read the widget back from layout.widgets
        // by index.
        widgetCount++;
    }

    public final void define(int count, final boolean optimizable, final boolean chainRuns) {
        // Every widget in range is reset, even when define then returns early for an empty line.
        for (int i = 0; i < widgetCount; i++) {
            if (firstIndex + i >= layout.widgetCount) {
                break;
            }

            ConstraintWidget widget = layout.widgets[firstIndex + i];
            if (widget != null) {
                widget.reset();
            }
        }

        if (widgetCount == 0 || firstWidget == null) {
            return;
        }

        // True only for the line with count 0 when chainRuns is set; in the spread style it makes
        // other widgets attach to the outer anchors instead of firstWidget.
        boolean firstVisibleWidget = chainRuns && count == 0;
        // These become the visiting positions of the first and last widgets with visibility 0, or
        // stay -1 if none; visibilities 8, 0, 0, 8 give 1 and 2.
        int wrapReference = -1;
        int matchReference = -1;

        for (int i = 0; i < widgetCount; i++) {
            // Order is reversed only when optimizable and orientation is 0, matching the
            // horizontal loop below so positions i agree.
            int widgetIndex = (optimizable && orientation == 0) ? (widgetCount - 1 - i) : i;
            if (firstIndex + widgetIndex >= layout.widgetCount) {
                break;
            }

            ConstraintWidget widget = layout.widgets[firstIndex + widgetIndex];
            if (widget == null) {
                continue;
            }

            if (widget.visibility == 0) {
                if (wrapReference == -1) {
                    wrapReference = i;
                }

                matchReference = i;
            }
        }
        if (orientation == 0) {
            ConstraintWidget widget = this.firstWidget;
            widget.verticalChainAlign = layout.defaultVerticalChainAlign;

            // firstGap 4, verticalGap 8 and count 1 put firstWidget's top 12 below startAnchor.
            int margin = firstGap;
            if (count > 0) {
                margin += layout.verticalGap;
            }

            ConstraintAnchor topAnchor = widget.topAnchor;
            topAnchor.connect(startAnchor, margin);

            ConstraintAnchor bottomAnchor = widget.bottomAnchor;
            if (chainRuns) {
                bottomAnchor.connect(tailAnchor, lastGap);
            }

            if (count > 0) {
                // The owner of startAnchor is linked back, so the two neighbours reference each
                // other.
                startAnchor.owner.bottomAnchor.connect(topAnchor, 0);
            }

            // widget whose baseline the other widgets of the row align to
            ConstraintWidget baselineWidget = widget;
            // Style 3 aligns baselines; when firstWidget is not in a chain, the first inChain
            // widget in visiting order is used as the reference.
            if (layout.horizontalChainStyle == 3 && !widget.inChain) {
                for (int i = 0; i < widgetCount; i++) {
                    int widgetIndex = optimizable ? (widgetCount - 1 - i) : i;
                    if (firstIndex + widgetIndex >= layout.widgetCount) {
                        break;
                    }

                    ConstraintWidget candidate = layout.widgets[firstIndex + widgetIndex];
                    if (candidate.inChain) {
                        baselineWidget = candidate;
                        break;
                    }
                }
            }
            // From here widget holds the previously visited widget, null on the first pass.
            widget = null;

            for (int i = 0; i < widgetCount; i++) {
                int widgetIndex = optimizable ? (widgetCount - 1 - i) : i;
                if (firstIndex + widgetIndex >= layout.widgetCount) {
                    return;
                }

                ConstraintWidget currentWidget = layout.widgets[firstIndex + widgetIndex];
                if (currentWidget == null) {
                    continue;
                }

                ConstraintAnchor leftAnchor = currentWidget.leftAnchor;

                // The first visited widget hooks to headAnchor; when reversed, that is the line's
                // highest index.
                if (i == 0) {
                    currentWidget.connectTo(
                            leftAnchor,
                            headAnchor,
                            firstMargin
                    );
                }

                // The line's first widget in layout order carries the chain style and bias:
                // first-line values win when firstIndex is 0, then last-line values when
                // chainRuns, else defaults; -1 means unset. When optimizable, a bias of 0.3 is
                // stored as 0.7.
                if (widgetIndex == 0) {
                    int horizontalChainAlign = layout.defaultHorizontalChainAlign;
                    float horizontalBias = optimizable
                            ? (1 - layout.defaultHorizontalBias)
                            : layout.defaultHorizontalBias;

                    if (firstIndex == 0 && layout.firstHorizontalStyle != -1) {
                        horizontalChainAlign = layout.firstHorizontalStyle;
                        horizontalBias = optimizable
                                ? (1 - layout.firstHorizontalBias)
                                : layout.firstHorizontalBias;
                    } else if (chainRuns && layout.lastHorizontalStyle != -1) {
                        horizontalChainAlign = layout.lastHorizontalStyle;
                        horizontalBias = optimizable
                                ? (1 - layout.lastHorizontalBias)
                                : layout.lastHorizontalBias;
                    }

                    currentWidget.horizontalChainAlign = horizontalChainAlign;
                    currentWidget.horizontalBiasPercent = horizontalBias;
                }

                if (i == widgetCount - 1) {
                    currentWidget.connectTo(
                            currentWidget.rightAnchor,
                            endAnchor,
                            lastMargin
                    );
                }

                if (widget != null) {
                    ConstraintAnchor previousRight = widget.rightAnchor;
                    // Neighbours are joined both ways, horizontalGap on the left link and 0 on the
                    // back link.
                    leftAnchor.connect(previousRight, layout.horizontalGap);

                    // The first visibility-0 widget's left link gets firstMargin as gone margin;
                    // right after the last one, the previous right link gets lastMargin.
                    if (i == wrapReference) {
                        if (leftAnchor.isConnected()) {
                            leftAnchor.goneMargin = firstMargin;
                        }
                    }

                    previousRight.connect(leftAnchor, 0);

                    if (i == matchReference + 1) {
                        if (previousRight.isConnected()) {
                            previousRight.goneMargin = lastMargin;
                        }
                    }
                }

                // Other widgets align across the chain: by baseline under style 3 when both are
                // inChain, else style 0 top to firstWidget's top, style 1 bottom to its bottom,
                // other styles both edges, to the outer anchors when firstVisibleWidget holds.
                if (currentWidget != this.firstWidget) {
                    int style = layout.horizontalChainStyle;

                    if (style == 3
                            && baselineWidget.inChain
                            && currentWidget != baselineWidget
                            && currentWidget.inChain) {
                        currentWidget.baselineAnchor.connect(
                                baselineWidget.baselineAnchor,
                                0
                        );
                    } else {
                        ConstraintAnchor topAnchorA = currentWidget.topAnchor;
                        ConstraintAnchor bottomAnchorA = currentWidget.bottomAnchor;

                        switch (style) {
                            case 0:
                                topAnchorA.connect(topAnchor, 0);
                                break;
                            case 1:
                                bottomAnchorA.connect(bottomAnchor, 0);
                                break;
                            default:
                                if (firstVisibleWidget) {
                                    topAnchorA.connect(startAnchor, firstGap);
                                    bottomAnchorA.connect(tailAnchor, lastGap);
                                } else {
                                    topAnchorA.connect(topAnchor, 0);
                                    bottomAnchorA.connect(bottomAnchor, 0);
                                }
                                break;
                        }
                    }
                }

                widget = currentWidget;
            }

        } else {
            // Mirrors the horizontal branch, with firstWidget as the widest widget whose left and
            // right edges frame the line.
            ConstraintWidget widget = this.firstWidget;
            widget.horizontalChainAlign = layout.defaultHorizontalChainAlign;

            int margin = firstMargin;
            if (count > 0) {
                margin += layout.horizontalGap;
            }

            ConstraintAnchor leftAnchor = widget.leftAnchor;
            ConstraintAnchor rightAnchor = widget.rightAnchor;

            // When optimizable the sides swap: right takes the leading margin on endAnchor, left
            // takes lastMargin on headAnchor, and endAnchor's owner links back.
            if (optimizable) {
                rightAnchor.connect(
                        endAnchor,
                        margin
                );

                if (chainRuns) {
                    leftAnchor.connect(headAnchor, lastMargin);
                }

                if (count > 0) {
                    endAnchor.owner.leftAnchor.connect(rightAnchor, 0);
                }
            } else {
                leftAnchor.connect(headAnchor, margin);

                if (chainRuns) {
                    rightAnchor.connect(endAnchor, lastMargin);
                }

                if (count > 0) {
                    headAnchor.owner.rightAnchor.connect(leftAnchor, 0);
                }
            }

            widget = null;

            // Visiting order is always layout order here; optimizable only changes cross-axis
            // sides.
            for (int i = 0; i < widgetCount; i++) {
                if (firstIndex + i >= layout.widgetCount) {
                    return;
                }

                ConstraintWidget currentWidget = layout.widgets[firstIndex + i];
                if (currentWidget == null) {
                    continue;
                }

                ConstraintAnchor topAnchorA = currentWidget.topAnchor;

                if (i == 0) {
                    currentWidget.connectTo(
                            topAnchorA,
                            startAnchor,
                            firstGap
                    );

                    // Style and bias are picked as in the horizontal branch but never mirrored,
                    // and go on the first widget.
                    int verticalChainAlign = layout.defaultVerticalChainAlign;
                    float verticalBias = layout.defaultVerticalBias;

                    if (firstIndex == 0 && layout.firstVerticalStyle != -1) {
                        verticalChainAlign = layout.firstVerticalStyle;
                        verticalBias = layout.firstVerticalBias;
                    } else if (chainRuns && layout.lastVerticalStyle != -1) {
                        verticalChainAlign = layout.lastVerticalStyle;
                        verticalBias = layout.lastVerticalBias;
                    }

                    currentWidget.verticalChainAlign = verticalChainAlign;
                    currentWidget.verticalBiasPercent = verticalBias;
                }

                if (i == widgetCount - 1) {
                    currentWidget.connectTo(
                            currentWidget.bottomAnchor,
                            tailAnchor,
                            lastGap
                    );
                }

                if (widget != null) {
                    ConstraintAnchor previousBottom = widget.bottomAnchor;
                    // Neighbours join with verticalGap; gone margins use firstGap and lastGap at
                    // the same positions as before.
                    topAnchorA.connect(previousBottom, layout.verticalGap);

                    if (i == wrapReference) {
                        if (topAnchorA.isConnected()) {
                            topAnchorA.goneMargin = firstGap;
                        }
                    }

                    previousBottom.connect(topAnchorA, 0);

                    if (i == matchReference + 1) {
                        if (previousBottom.isConnected()) {
                            previousBottom.goneMargin = lastGap;
                        }
                    }
                }

                if (currentWidget != this.firstWidget) {
                    ConstraintAnchor rightAnchorB = currentWidget.rightAnchor;
                    ConstraintAnchor leftAnchorB = currentWidget.leftAnchor;

                    // With optimizable, styles 0 and 1 swap sides and style 2 never uses the outer
                    // anchors; styles outside 0 to 2 add no link in this branch.
                    if (optimizable) {
                        switch (layout.verticalChainStyle) {
                            case 0:
                                rightAnchorB.connect(rightAnchor, 0);
                                break;
                            case 1:
                                leftAnchorB.connect(leftAnchor, 0);
                                break;
                            case 2:
                                leftAnchorB.connect(leftAnchor, 0);
                                rightAnchorB.connect(rightAnchor, 0);
                                break;
                        }
                    } else {
                        switch (layout.verticalChainStyle) {
                            case 0:
                                leftAnchorB.connect(leftAnchor, 0);
                                break;
                            case 1:
                                rightAnchorB.connect(rightAnchor, 0);
                                break;
                            case 2:
                                if (firstVisibleWidget) {
                                    leftAnchorB.connect(headAnchor, firstMargin);
                                    rightAnchorB.connect(endAnchor, lastMargin);
                                } else {
                                    leftAnchorB.connect(leftAnchor, 0);
                                    rightAnchorB.connect(rightAnchor, 0);
                                }
                                break;
                        }
                    }
                }

                widget = currentWidget;
            }
        }
    }

    public final int getVerticalSize() {
        // Heights 30 and 40 with gap 8 sum to 86 and return 78: one gap is removed along the chain
        // axis; across it the largest size is returned unchanged.
        if (orientation == 1) {
            return totalVertical - layout.verticalGap;
        }
        return totalVertical;
    }

    public final int getHorizontalSize() {
        // Widths 100 and 50 with gap 10 sum to 170 and return 160.
        if (orientation == 0) {
            return totalHorizontal - layout.horizontalGap;
        }
        return totalHorizontal;
    }

    public final void distribute(int size) {
        // With no match-constraint widgets there is nothing to share, and returning avoids
        // dividing by zero.
        if (matchCount == 0) {
            return;
        }

        int count = widgetCount;
        // Integer division: 100 over 3 gives 33 each and drops 1.
        size = size / matchCount;

        for (int i = 0; i < count; i++) {
            if (firstIndex + i >= layout.widgetCount) {
                break;
            }

            ConstraintWidget widget = layout.widgets[firstIndex + i];
            if (orientation == 0) {
                // Only MATCH_CONSTRAINT widgets with default mode 0 become FIXED; other widgets in
                // matchCount still took a share of the division. The other axis keeps its
                // behaviour and size.
                if (widget != null
                        && widget.mListDimensionBehaviors[0]
                        == DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.matchConstraintDefaultWidth == 0
                ) {
                    layout.setWidgetDimension(
                            widget,
                            DimensionBehaviour.FIXED, size,
                            widget.mListDimensionBehaviors[1],
                            widget.getHeight()
                    );
                }

            } else {
                if (widget != null
                        && widget.mListDimensionBehaviors[1]
                        == DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.matchConstraintDefaultHeight == 0
                ) {
                    layout.setWidgetDimension(
                            widget,
                            widget.mListDimensionBehaviors[0],
                            widget.getWidth(),
                            DimensionBehaviour.FIXED, size
                    );
                }
            }
        }

        // Totals and firstWidget are rebuilt; orientation 0 now reads widget.getWidth() so the new
        // fixed widths count, and matchCount and widgetCount stay as they were.
        totalHorizontal = 0;
        totalVertical = 0;
        firstWidget = null;
        firstSize = 0;

        for (int i = 0; i < count; i++) {
            if (firstIndex + i >= layout.widgetCount) {
                break;
            }

            ConstraintWidget widget = layout.widgets[firstIndex + i];
            if (orientation == 0) {
                int width = widget.getWidth();

                int gap = layout.horizontalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }

                totalHorizontal += width + gap;

                int widgetSize = layout.getWidgetHeight(chainMode, widget);

                if (firstWidget == null || firstSize < widgetSize) {
                    firstWidget = widget;
                    firstSize = widgetSize;
                    totalVertical = widgetSize;
                }
            } else {
                int width = layout.getWidgetWidth(chainMode, widget);
                int height = layout.getWidgetHeight(chainMode, widget);
                int gap = layout.verticalGap;

                if (widget.visibility == 8) {
                    gap = 0;
                }

                totalVertical += height + gap;

                if (firstWidget == null || firstSize < width) {
                    firstWidget = widget;
                    firstSize = width;
                    totalHorizontal = width;
                }
            }
        }
    }

    /**
     * Repoints the line at new anchors, margins, gaps and chainMode; counts, totals, firstWidget
     * and firstIndex are left unchanged.
     */
    public final void init(
            int orientation,
            final ConstraintAnchor leftAnchor,
            final ConstraintAnchor topAnchor,
            final ConstraintAnchor rightAnchor,
            final ConstraintAnchor bottomAnchor,
            int margin,
            int defaultGap,
            int lastMarin,
            int latGap,
            int mode
    ) {
        this.orientation = orientation;
        headAnchor = leftAnchor;
        startAnchor = topAnchor;
        endAnchor = rightAnchor;
        tailAnchor = bottomAnchor;
        firstMargin = margin;
        firstGap = defaultGap;
        lastMargin = lastMarin;
        lastGap = latGap;
        chainMode = mode;
    }
}
