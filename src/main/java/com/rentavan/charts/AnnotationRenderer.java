package com.rentavan.charts;

/**
 * Chart command that hands an {@link Annotation} to an {@link AnnotationVisitor}.
 */
public class AnnotationRenderer extends ChartCommand {

    /**
     * A single shared instance identifies this command kind for every AnnotationRenderer.
     */
    public final static ChartCommandType TYPE = new ChartCommandType();

    private final Annotation annotation;

    public AnnotationRenderer(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public void accept(ChartCommandTarget target) {
        // The target must implement AnnotationVisitor; any other type throws ClassCastException
        // here.
        dispatch(((AnnotationVisitor) target));
    }

    public void dispatch(AnnotationVisitor visitor) {
        visitor.visitAnnotation(annotation);
    }

    @Override
    public ChartCommandType getType() {
        return TYPE;
    }

    public interface AnnotationVisitor extends ChartCommandTarget {
        /**
         *
         * @param annotation the annotation carried by the command
         */
        void visitAnnotation(Annotation annotation);
    }

}
