/*
 * An ordered list of integer points, used as a closed polygon or an open line. centroid gives the
 * centre of the bounding box, contains tests a point by ray casting, area uses the shoelace sum
 * and getLength measures the open line. translate and scale change the stored IntPair objects in
 * place.
 */
package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PointList extends ArrayList<IntPair> implements Serializable {

	public PointList() {
	}

	public PointList(Collection points) {
		super(points);
	}

	/**
	 * Returns null for an empty list. The result is the midpoint of the bounding box, not the mean
	 * of the points. For (0,0), (10,0) and (0,2) it is (5,1), with integer division rounding
	 * toward zero.
	 */
	public IntPair centroid() {
		if(size()>0) {
			int minx = Integer.MAX_VALUE;
			int miny = Integer.MAX_VALUE;
			int maxx = Integer.MIN_VALUE;
			int maxy = Integer.MIN_VALUE;
			for (int i = 0; i < size(); i++) {
				int px = get(i).getX();
				int py = get(i).getY();
				if(px<minx) {
					minx = px;
				}
				if(px>maxx) {
					maxx = px;
				}
				if(py<miny) {
					miny = py;
				}
				if(py>maxy) {
					maxy = py;
				}
			}
			return new IntPair(
					// return center point
					(minx+maxx)/2,
					(miny+maxy)/2
					);
		} else {
			return null;
		}
	}

	/**
	 * Even-odd ray cast. Each edge from point j to point i that straddles y and crosses to the
	 * right of x flips the result, so an odd number of crossings means inside. j starts at the
	 * last point, so the closing edge is tested too.
	 */
	public boolean contains(int x, int y) {
		boolean c = false;
		int i;
		int j;
		for (i = 0, j = size()-1; i < size(); j = i++) {
			int ix = get(i).getX();
			int iy = get(i).getY();
			int jx = get(j).getX();
			int jy = get(j).getY();
			if ((
					(iy > y) != (jy > y))&&
					(x < (jx - ix) * (y - iy) / (jy - iy) + ix)
			) {
				c = !c;
			}
		}
		return c;
	}

	public double area() {
		// Calculates the area by means of Green's Theorem. 
		double area = 0;
		int size = size();
		for (int i = 0; i < size; i++) {
			// The points that we'll calculate between.
			area = area 
			+ get(i).getX() * get((i+1) % size).getY()
			- get(i).getY() * get((i+1) % size).getX();
		}
		// Halving the absolute sum gives a positive result for either winding order. For the unit
		// square (0,0), (1,0), (1,1), (0,1) the sum is 2, so the area is 1.
		area = Math.abs(0.5 * area);
		return area;
	}

	/** The first point (a list method only from Java 21 on). */
	public IntPair getFirst() {
		// Throws IndexOutOfBoundsException when the list is empty.
		return get(0);
	}

	/** The length of the line through the points in order, not closed. */
	public double getLength() {
		double length = 0;
		// Adds the straight distance from each point to the one before it. A list with fewer than
		// two points gives 0.
		for (int i = 1; i < size(); i++) {
			length += Math.hypot(get(i).getX() - get(i - 1).getX(), get(i).getY() - get(i - 1).getY());
		}
		return length;
	}

	/**
	 * Moves each stored point in place, so any other holder of the same IntPair objects sees the
	 * change. The same holds for scale.
	 */
	public void translate(int x, int y) {
		for(int i = 0; i < size(); i++) {
			 get(i).translate(x, y);
		}
	}
	public void scale(double factor) {
		for(int i = 0; i < size(); i++) {
			 get(i).scale(factor);
		}
	}
}
