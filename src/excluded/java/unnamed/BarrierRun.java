/*
 * Positions a barrier from a graph of resolution anchors. apply registers the matching edge anchor
 * of each referenced widget as a dependency of the barrier's anchor, and registers the barrier
 * widget's own start and end anchors as its dependents. update then resolves the anchor to the
 * smallest or largest of those dependency offsets plus the margin, and applyToWidget copies the
 * result into x or y. apply has to run first, because update reads only the dependencies that
 * apply registered.
 */
package unnamed;

import java.util.ArrayList;

/** Barrier types: 0 left, 1 right, 2 top, 3 bottom. */
public final class BarrierRun extends ResolutionDependency {
    public BarrierRun(LayoutWidget barrierWidget) {
        super(barrierWidget);
    }

    @Override
    public final void update(Dependency dependency) {
        // Example: dependency offsets 10, 40 and 25 with margin 8 resolve a left or top barrier to
        // 18 and a right or bottom barrier to 48.
        BarrierWidget barrier = (BarrierWidget) widget;
        int barrierType = barrier.barrierType;
        int targetMargin = barrier.margin;
        // min starts at -1 to mean no offset seen yet, so the first offset always replaces it; max
        // starts at 0.
        int min = -1;
        int max = 0;
        for (ResolutionAnchor node : (ArrayList<ResolutionAnchor>) anchor.dependencies) {
            int value = node.resolvedOffset;
            // Track the smallest and the largest resolved offset of the dependencies.
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            anchor.resolve(min + targetMargin);
        } else {
            anchor.resolve(max + targetMargin);
        }
    }

    @Override
    public final void apply() {
        if (widget instanceof BarrierWidget) {
            // Only barrier widgets are wired, and any other widget leaves the graph untouched. A
            // barrier type outside 0 to 3 sets this flag but links nothing.
            anchor.delegateToRun = true;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.barrierType;
            // When allowsGoneWidget is true, gone widgets are linked like visible ones and so
            // still count toward the minimum or maximum in update.
            boolean consideredGone = barrier.allowsGoneWidget;
            int done = 0;
            // Visibility 8 marks a gone widget.
            switch (barrierType) {
                case 0: {
                    anchor.type = AnchorType.LEFT;
                    // Each link is made in both directions: the widget's edge lists this anchor as
                    // a dependent, and this anchor lists that edge as a dependency.
                    for (done = 0; done < barrier.mWidgetsCount; done++) {
                        LayoutWidget node = barrier.mWidgets[done];
                        if (consideredGone || node.visibility != 8) {
                            ResolutionAnchor node2 = node.horizontal.start;
                            node2.dependents.add(anchor);
                            anchor.dependencies.add(node2);
                        }
                    }
                    // The barrier's own start and end anchors become dependents of this anchor,
                    // again linked both ways through linkDependency.
                    linkDependency(widget.horizontal.start);
                    linkDependency(widget.horizontal.end);
                }
                break;
                case 1: {
                    // Right and bottom barriers take the end anchor of each widget, while left and
                    // top barriers take the start anchor.
                    anchor.type = AnchorType.RIGHT;
                    for (done = 0; done < barrier.mWidgetsCount; done++) {
                        LayoutWidget node = barrier.mWidgets[done];
                        if (consideredGone || node.visibility != 8) {
                            ResolutionAnchor node2 = node.horizontal.end;
                            node2.dependents.add(anchor);
                            anchor.dependencies.add(node2);
                        }
                    }
                    linkDependency(widget.horizontal.start);
                    linkDependency(widget.horizontal.end);
                }
                break;
                case 2: {
                    anchor.type = AnchorType.TOP;
                    for (done = 0; done < barrier.mWidgetsCount; done++) {
                        LayoutWidget node = barrier.mWidgets[done];
                        if (consideredGone || node.visibility != 8) {
                            ResolutionAnchor node2 = node.vertical.start;
                            node2.dependents.add(anchor);
                            anchor.dependencies.add(node2);
                        }
                    }
                    linkDependency(widget.vertical.start);
                    linkDependency(widget.vertical.end);
                }
                break;
                case 3: {
                    anchor.type = AnchorType.BOTTOM;
                    for (done = 0; done < barrier.mWidgetsCount; done++) {
                        LayoutWidget node = barrier.mWidgets[done];
                        if (consideredGone || node.visibility != 8) {
                            ResolutionAnchor node2 = node.vertical.end;
                            node2.dependents.add(anchor);
                            anchor.dependencies.add(node2);
                        }
                    }
                    linkDependency(widget.vertical.start);
                    linkDependency(widget.vertical.end);
                }
                break;
            }
        }
    }

    @Override
    public final void applyToWidget() {
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).barrierType;
            // Types 0 and 1 are horizontal barriers and move x; types 2 and 3, and any other
            // value, move y.
            if (barrierType == 0 || barrierType == 1) {
                widget.x = anchor.resolvedOffset;
            } else {
                widget.y = anchor.resolvedOffset;
            }
        }
    }

    /**
     * Adds a two-way edge so that node depends on this run's anchor.
     */
    public final void linkDependency(ResolutionAnchor node) {
        anchor.dependents.add(node);
        node.dependencies.add(anchor);
    }

    @Override
    public final void clear() {
        // Drops the run group and clears the anchor.
        runGroup = null;
        anchor.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }
}
