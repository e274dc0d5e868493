/*
 * Serializable holder pairing a map's neighbour edges with its water connections; both are plain
 * fields that stay null until set.
 */
package app.game;

import java.io.Serializable;

public class MapTerrain implements Serializable
{
    private EdgeList neighbors;
    private Connections waters;

    public EdgeList getNeighbors()
    {
        return neighbors;
    }

    public void setNeighbors(EdgeList neighbors)
    {
        this.neighbors = neighbors;
    }

    public Connections getWaters()
    {
        return waters;
    }

    public void setWaters(Connections waters)
    {
        this.waters = waters;
    }
}
