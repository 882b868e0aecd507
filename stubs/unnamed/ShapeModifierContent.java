// Stand-in for Lottie's ShapeModifierContent: content that reshapes the shapes before it.
package unnamed;

public interface ShapeModifierContent extends Content {
    ShapeData roundCorners(ShapeData shapeData);
}
