/*
 * Turns mouse clicks and drags on the map into edits of the game state's map data, grid and
 * scenario lists, picking the edit by the editor's current EditMode. Terrains live in parallel
 * lists indexed by terrain (names, terrains, capital nodes, polygons and each scenario's
 * per-terrain values), so adding or deleting one must touch all of them in step and shift every
 * stored index above it. Edits spanning several events keep their progress in the editor: start
 * and node for the picked piece, the map panel's points for a line being drawn, and its selection
 * for the border being edited. handleClick starts and finishes these edits; handleDrag only moves
 * the loose end or the picked point in between.
 */
package app.game;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MapEditListener implements MouseHandler {

  /**
   * Supplies the state, edit mode, selected scenario and zone, and holds the fields start and
   * node, which carry a pick from one event to the next; what start means depends on the mode.
   */
  final GameView editor;

  MapEditListener(GameView editor) {
    this.editor = editor;
  }

  /**
   * The code treats a negative terrainClick or waterClick as no piece under the cursor, and each
   * mode that indexes with them first checks that they are not negative.
   */
  public void handleClick(int clickX, int clickY, int terrainClick, int waterClick) {
    GameState state = editor.getState();

    // we need a map to edit!
    if (state == null) return;

    MapData data = state.getMap();
    MapGrid grid = state.getGrid();

    EditMode mode = editor.getEditMode();

    if (mode == EditMode.LAND_ADD) {
      PointList current = editor.mapPanel.getPoints();
      IntPair point = new IntPair(clickX, clickY);
      // The first click stores the point twice: index 0 is the anchored first corner, and the last
      // element is the loose end that handleDrag moves with the mouse.
      if (current.size() == 0) {
        current.add(point);
        current.add(point); // start active point
      } else {
        // either growing or done now?
        if (point.distanceTo(current.get(0)) < 4 && !(current.getLength() < 50.0)) {
          // done now!

          // remove moving point
          current.remove(current.size() - 1);

          // create new terrain
          MapTerrain terrain = new MapTerrain();
          // Reached when the click lands within 4 of the first corner and getLength() is not below
          // 50; the loose end has just been dropped. The new terrain starts with no land or water
          // links, an empty name, and its capital node on the first corner.
          terrain.setNeighbors(new EdgeList());
          terrain.setWaters(new Connections());
          data.getNames().add("");
          data.getTerrains().add(terrain);

          // create capital
          grid.getNodes().add(current.getFirst());

          // create polygon
          grid.getPolygons().add(new PointList(current));

          // for all sessions/nations
          EntityList sessions = state.getScenarioList();
          // Every scenario gets one new entry in each per-terrain list, at the same index as the
          // new terrain: unowned (-1), with the default troops and gold below.
          for (int i = 0; i < sessions.size(); i++) {
            Entity session = sessions.get(i);

            // add neutral terrain
            session.getOwners().add(-1);
            session.getTroops().add(500);
            session.getHasCastle().add(false);
            session.getHasPort().add(false);
            session.getHasFort().add(false);
            session.getMinGold().add(25000);
            session.getMaxGold().add(50000);
          }

          GameView.refreshNames(editor, data.getNames());
          // Emptying the point list ends the outline, so the next click starts a new one.
          current.clear();
        } else {
          // next point
          current.set(current.size() - 1, point);
          // The click pins the loose end where it is, and this appends a fresh loose end at the
          // same spot for handleDrag to move.
          current.add(point);
        }
      }
      editor.mapPanel.repaint();
    } else if (mode == EditMode.LAND_EDT) {
      IntPair point = new IntPair(clickX, clickY);
      // start >= 0 means an earlier click picked a polygon corner (polygon start, corner node);
      // this click drops the corner at the cursor and ends the pick.
      if (editor.start >= 0) {
        // reset!
        grid.getPolygons().get(editor.start).set(editor.node, point);
        editor.start = -1;
      } else {
        // try to find point
        int distance = Integer.MAX_VALUE;
        // Scans every corner of every polygon for the nearest one, writing its polygon and corner
        // into start and node as it goes. With no polygons, distance stays Integer.MAX_VALUE and
        // the edit is cancelled below.
        for (int p = 0; p < grid.getPolygons().size(); p++) {
          PointList polygon = grid.getPolygons().get(p);
          for (int i = 0; i < polygon.size(); i++) {
            if (point.distanceTo(polygon.get(i)) < distance) {
              editor.start = p;
              editor.node = i;
              distance = point.distanceTo(polygon.get(i));
            }
          }
        }
        // Within 80 of the click, the corner jumps to the cursor at once and stays picked, so
        // drags and the next click keep moving it. Otherwise start is cleared, because the scan
        // set it whatever the distance.
        if (distance < 80) {
          // we have a valid point!
          grid.getPolygons().get(editor.start).set(editor.node, point);
        } else {
          // cancel edit
          editor.start = -1;
        }
      }
      editor.mapPanel.repaint();
    } else if (mode == EditMode.LAND_DEL) {
      if (terrainClick >= 0) {
        // delete land piece
        MapTerrain terrain = data.getTerrains().get(terrainClick);

        // delete connections
        for (MapTerrain neighbor : terrain.getNeighbors()) {
          // Each neighbour drops its link to the deleted terrain, and the border zone of each pair
          // is removed while indexOf still returns the indices from before the deletion.
          neighbor.getNeighbors().remove(terrain);
          grid.removeZone(terrainClick, data.getTerrains().indexOf(neighbor));
        }

        // re-index the zones of the following terrains
        EdgeList terrains = data.getTerrains();
        // Zones are keyed by a pair of terrain indices, so every zone of a terrain after the
        // deleted one has to move down. They are first collected under (i - 1) * 1000000 + k, with
        // k already lowered when it is above the deleted index, and written back only after the
        // scan, so no write can replace a zone the scan has yet to read. Example: deleting terrain
        // 2, the zone at (5, 7) is kept under 4000006.
        HashMap<Long, Zone> map = new HashMap<Long, Zone>();
        for (int i = terrainClick + 1; i < terrains.size(); i++) {
          for (MapTerrain neighbor : terrains.get(i).getNeighbors()) {
            int k = terrains.indexOf(neighbor);
            Zone zone = grid.getZone(i, k);
            if (zone != null) {
              grid.removeZone(i, k);
              if (k > terrainClick) k--;
              map.put(((long)(i - 1)) * 1000000 + k, zone);
            }
          }
        }
        for (Map.Entry<Long, Zone> entry : map.entrySet()) {
          // Decoding puts the remainder first: key 4000006 is written as setZone(6, 4), the pair
          // in the reverse of the order it was read in.
          grid.setZone((int)((entry.getKey() % 1000000)), (int)((entry.getKey() / 1000000)), entry.getValue());
        }

        // delete all other entries to terrain
        data.getNames().remove(terrainClick);
        // Names, terrains, capital nodes and polygons are all removed at the same index, so every
        // later entry moves down by one in each list and they stay aligned.
        data.getTerrains().remove(terrainClick);
        grid.getNodes().remove(terrainClick);
        grid.getPolygons().remove(terrainClick);

        EntityList sessions = state.getScenarioList();
        for (int i = 0; i < sessions.size(); i++) {
          // Each scenario's per-terrain lists drop the same index so they stay aligned with the
          // terrain list.
          Entity session = sessions.get(i);
          session.getOwners().remove(terrainClick);
          session.getTroops().remove(terrainClick);
          session.getHasCastle().remove(terrainClick);
          session.getHasPort().remove(terrainClick);
          session.getHasFort().remove(terrainClick);
          session.getMinGold().remove(terrainClick);
          session.getMaxGold().remove(terrainClick);

          // scenario assignments must be fixed as indices have shifted!
          List<Integer> assignments = session.getCapitalIndexes();
          // An assignment to the removed land is erased; those above it are shifted down.
          for (int k = 0; k < assignments.size(); k++) {
            // Example: capitals [3, 5, 1] with terrain 3 deleted become [-1, 4, 1].
            if (assignments.get(k) == terrainClick) {
              assignments.set(k, -1);
            } else if (assignments.get(k) > terrainClick) {
              assignments.set(k, assignments.get(k) - 1);
            }
          }
        }

        // since we are at it, we might as well clean up the zones!
        RelationList relations = state.getZoneList();
        for (int i = 0; i < relations.size(); i++) {
          Relation relation = relations.get(i);
          if (relation.getZones().contains(terrainClick)) {
            // Boxing the index makes this remove by value, taking out the entry equal to the
            // deleted terrain rather than the entry at that position. The loop below then lowers
            // the entries above it, e.g. [1, 4, 7] minus terrain 4 becomes [1, 6].
            relation.getZones().remove(Integer.valueOf(terrainClick));
          }
          for (int k = 0; k < relation.getZones().size(); k++) {
            if (relation.getZones().get(k) > terrainClick) {
              relation.getZones().set(k, relation.getZones().get(k) - 1);
            }
          }
        }

        GameView.refreshNames(editor, data.getNames());
        editor.mapPanel.repaint();
      }
    } else if (mode == EditMode.LAND_MOV) {
      IntPair point = new IntPair(clickX, clickY);
      // Same pick-then-drop pattern as polygon editing, applied to capital nodes, with start
      // holding the node index and node unused.
      if (editor.start >= 0) {
        // reset!
        grid.getNodes().set(editor.start, point);
        editor.start = -1;
      } else {
        List<IntPair> current = grid.getNodes(); 
        // try to find point
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < current.size(); i++) {
          if (point.distanceTo(current.get(i)) < distance) {
            editor.start = i;
            distance = point.distanceTo(current.get(i));
          }
        }
        if (distance < 80) {
          // we have a valid point!
          grid.getNodes().set(editor.start, point);
        } else {
          // cancel edit
          editor.start = -1;
        }
      }
      editor.mapPanel.repaint();
    } else if (mode == EditMode.LAND_NAM) {
      // change name of clicked piece

      if (terrainClick >= 0) {
        // The dialog opens showing the current name; NameDialogAction gets this listener, the
        // terrain index and the dialog.
        NameDialog dialog = new NameDialog(editor);
        dialog.setText(data.getNames().get(terrainClick));
        dialog.setAction(new NameDialogAction(this, terrainClick, dialog));
        dialog.setVisible(true);
      }

    } else if (mode == EditMode.WATER_ADD) {
      // A new water piece starts with no links; the water and its map point are appended together,
      // so both lists keep the same indices.
      NeighborHolder water = new NeighborHolder();
      water.setNeighbors(new Connections());
      data.getWaters().add(water);
      grid.getWaterPoints().add(new IntPair(clickX, clickY));
      editor.mapPanel.repaint();
    } else if (mode == EditMode.WATER_DEL) {

      // delete water piece
      if (waterClick >= 0) {
        NeighborHolder water = data.getWaters().get(waterClick);

        // delete connections
        for (NeighborHolder neighbor : water.getNeighbors()) {
          neighbor.getNeighbors().remove(water);
        }

        // Water links are held as object references, so they are removed by object, and unlike
        // terrain deletion no stored index needs shifting.
        data.getWaters().remove(waterClick);
        grid.getWaterPoints().remove(waterClick);

        // delete all other entries to terrain
        for (MapTerrain terrain : data.getTerrains()) {
          // Links from land to water are held only in each terrain's water list, so every terrain
          // is checked.
          if (terrain.getWaters().contains(water)) {
            terrain.getWaters().remove(water);
          }
        }

        editor.mapPanel.repaint();
      }
    } else if (mode == EditMode.CONNECT_ADD) {
      PointList current = editor.mapPanel.getPoints();
      // First click of a connection. Land wins over water. A land start is stored as -terrainClick
      // - 1 (terrain 0 becomes -1, terrain 3 becomes -4), so it can never equal a water index,
      // which is stored as is. A click on neither starts nothing.
      if (current.size() == 0) {
        if (terrainClick >= 0) {
          editor.start = -terrainClick - 1;
          current.add(grid.getNodes().get(terrainClick));
          current.add(new IntPair(clickX, clickY)); // temporary target
        } else if (waterClick >= 0) {
          editor.start = waterClick;
          current.add(grid.getWaterPoints().get(waterClick));
          current.add(new IntPair(clickX, clickY)); // temporary target
        }
      } else {
        // On the second click, the sign of start gives the kind of the start piece; land is
        // decoded by -start - 1, e.g. -4 gives terrain 3.
        if (editor.start >= 0) { // starting from water than...
          NeighborHolder water = data.getWaters().get(editor.start);
          if (terrainClick >= 0) { // water to land
            MapTerrain terrain = data.getTerrains().get(terrainClick);
            // Land-water links are stored only on the terrain side, and the contains check keeps
            // duplicates out.
            if (!terrain.getWaters().contains(water))
              terrain.getWaters().add(water);
          } else if (waterClick >= 0) { // water to water
            NeighborHolder water2 = data.getWaters().get(waterClick);
            // Water-water and land-land links are added on both sides, and a piece is never linked
            // to itself.
            if (water != water2) {
              if (!water.getNeighbors().contains(water2))
                water.getNeighbors().add(water2);
              if (!water2.getNeighbors().contains(water))
                water2.getNeighbors().add(water);
            }
          }
        } else { // starting from land...
          MapTerrain terrain = data.getTerrains().get(-editor.start - 1);
          if (terrainClick >= 0) { // land to land
            MapTerrain terrain2 = data.getTerrains().get(terrainClick);
            if (terrain != terrain2) {
              if (!terrain.getNeighbors().contains(terrain2))
                terrain.getNeighbors().add(terrain2);
              if (!terrain2.getNeighbors().contains(terrain))
                terrain2.getNeighbors().add(terrain);
            }
          } else if (waterClick >= 0) { // land to water
            NeighborHolder water = data.getWaters().get(waterClick);
            if (!terrain.getWaters().contains(water))
              terrain.getWaters().add(water);
          }
        }

        // The line is cleared whether or not the second click hit anything, so a click on empty
        // map cancels the connection.
        current.clear();
      }
      editor.mapPanel.repaint();
    } else if (mode == EditMode.CONNECT_DEL) {
      // delete connection...
      if (waterClick >= 0) { // water and all its connections
        // Water wins here. Its water-water links are removed on both sides; the links terrains
        // hold to this water are left as they are.
        NeighborHolder water = data.getWaters().get(waterClick);
        Connections pieces = water.getNeighbors();
        for (NeighborHolder w : pieces) {
          w.getNeighbors().remove(water);
        }
        pieces.clear();
      } else if (terrainClick >= 0) { // everything to terrain
        // For a terrain, land links are removed on both sides along with their border zones, and
        // all of its water links are cleared.
        MapTerrain terrain = data.getTerrains().get(terrainClick);
        EdgeList pieces = terrain.getNeighbors();
        for (MapTerrain t : pieces) {
          t.getNeighbors().remove(terrain);
          grid.removeZone(terrainClick, data.getTerrains().indexOf(t));
        }
        pieces.clear();
        terrain.getWaters().clear();
      }
      editor.mapPanel.repaint();
    } else if (mode == EditMode.BORDER_ADD || mode == EditMode.BORDER_DEL) {

      // try to select zone for editing
      EdgeList terrains = data.getTerrains();
      // A border counts as hit when the click is within 4 of the segment between the two capital
      // nodes; links are scanned in list order and the first new hit wins.
      for (int i = 0; i < terrains.size(); i++) {
        for (MapTerrain t : terrains.get(i).getNeighbors()) {
          // check distance between the two
          IntPair p1 = grid.getNodes().get(i);
          IntPair p2 = grid.getNodes().get(terrains.indexOf(t));
          // A border is hit when the click lies within 4 of the line from one capital point to
          // the other; a pair that is already selected is skipped so a later match can be chosen.
          if (Line2D.ptSegDist(p1.getX(), p1.getY(), p2.getX(), p2.getY(), clickX, clickY) <= 4) {
            // edge found!
            List<Integer> selection = editor.mapPanel.getSelection();
            // If the only border hit is the one already selected, the scan finds nothing new and
            // control falls through to adding or removing border points below.
            if (selection.contains(i) && selection.contains(terrains.indexOf(t))) {
              // already selected!
              continue;
            }
            // make selection!
            List<Integer> s = new ArrayList<Integer>();
            s.add(i);
            s.add(terrains.indexOf(t));
            editor.mapPanel.setSelection(s);
            editor.mapPanel.repaint();
            return;
          }
        }
      }

      // try to place/remove border point
      if (mode == EditMode.BORDER_ADD) {
        // add new point!
        List<Integer> selection = editor.mapPanel.getSelection();
        // A border must be selected first; its zone is created with the first point, and each
        // later click appends one more point.
        if (selection.size() == 2) {
          Zone zone = grid.getZone(selection.get(0), selection.get(1));
          if (zone == null) {
            zone = new Zone();
            zone.setPoints(new PointList());
            grid.setZone(selection.get(0), selection.get(1), zone);
          }
          zone.getPoints().add(new IntPair(clickX, clickY));
          editor.mapPanel.repaint();
        }
      } else {
        // delete closest point!
        List<Integer> selection = editor.mapPanel.getSelection();
        if (selection.size() == 2) {
          Zone zone = grid.getZone(selection.get(0), selection.get(1));
          if (zone != null) {
            // A zone with one point or none is removed outright rather than left empty.
            if (zone.getPoints().size() <= 1) {

              // remove border
              grid.removeZone(selection.get(0), selection.get(1));
              editor.mapPanel.repaint();
            } else {
              // select point to delete
              PointList points = zone.getPoints();
              // Finds the point nearest the click; the strict < keeps the earliest on ties, e.g.
              // distances 5, 3, 3 remove index 1.
              int point = 0;
              int distance = points.get(0).distanceTo(clickX, clickY);
              for (int i = 1; i < points.size(); i++) {
                if (points.get(i).distanceTo(clickX, clickY) < distance) {
                  point = i;
                  distance = points.get(i).distanceTo(clickX, clickY);
                }
              }

              // remove point
              points.remove(point);
              editor.mapPanel.repaint();
            }
          }
        }
      }
    } else if (mode == EditMode.SCENARIO_EDT) {
      // open terrain info for session
      if (terrainClick >= 0) {
        int s = editor.getSelectedIndex();
        // Acts only when a scenario is selected; s indexes the scenario list.
        if (s >= 0) {
          // terrain info to edit
          Entity session = state.getScenarioList().get(s);

          // build list of nations and whether each one has an assignment
          List nations = session.getEntityNames();
          // assigned at i is true when nation i already has a capital (an index >= 0).
          List<Boolean> assigned = new ArrayList<Boolean>();
          for (int i = 0; i < nations.size(); i++) {
            assigned.add(session.getCapitalIndexes().get(i) >= 0);
          }

          // open terrain info dialog
          TerrainDialog dialog = new TerrainDialog(editor, nations, assigned);
          int owner = session.getOwners().get(terrainClick);
          dialog.setOwner(owner);
          dialog.setCastle(session.getHasCastle().get(terrainClick));
          dialog.setPort(session.getHasPort().get(terrainClick));
          dialog.setFort(session.getHasFort().get(terrainClick));
          dialog.setTroops(session.getTroops().get(terrainClick));
          dialog.setMinGold(session.getMinGold().get(terrainClick));
          dialog.setMaxGold(session.getMaxGold().get(terrainClick));
          // Assigned means the owner's capital is this very terrain; an unowned terrain (-1) skips
          // the lookup, which would otherwise index -1.
          if (owner >= 0) {
            dialog.setAssigned(session.getCapitalIndexes().get(owner) == terrainClick);
          } else {
            dialog.setAssigned(false);
          }
          dialog.setAction(new TerrainDialogAction(this, owner, session, terrainClick, dialog));
          dialog.setVisible(true);
        }
      }
    } else if (mode == EditMode.ZONE_EDT) {
      // edit the zone membership of the clicked terrain
      if (terrainClick >= 0) {
        int zoneClick = editor.getZoneIndex();
        // A zone must be selected; the dialog opens showing whether the terrain is already a
        // member of it.
        if (zoneClick >= 0) {
          Relation zone = state.getZoneList().get(zoneClick);
          ZoneDialog dialog = new ZoneDialog(editor);
          dialog.setInZone(zone.getZones().contains(terrainClick));
          dialog.setAction(new ZoneDialogAction(this, dialog, zone, terrainClick));
          dialog.setVisible(true);
        }
      }
    }
  }

  /**
   * Drags only move what a click has set up: the loose end of an outline or connection line, or a
   * picked corner or capital node. Other modes ignore drags.
   */
  public void handleDrag(int clickX, int clickY, int terrainClick, int waterClick) {
    GameState state = editor.getState();

    // we need a map to edit!
    if (state == null) return;

    MapGrid grid = state.getGrid();

    EditMode mode = editor.getEditMode();
    if (mode == EditMode.LAND_ADD) {
      PointList current = editor.mapPanel.getPoints();
      // A non-empty point list means a click started an outline; the last element is the loose
      // end.
      if (current.size() > 0) {
        IntPair point = new IntPair(clickX, clickY);

        // next point
        current.set(current.size() - 1, point);
        editor.mapPanel.repaint();
      }
    } else if (mode == EditMode.LAND_EDT) {
      IntPair point = new IntPair(clickX, clickY);
      if (editor.start >= 0) {
        // reset!
        grid.getPolygons().get(editor.start).set(editor.node, point);
        editor.mapPanel.repaint();
      }
    } else if (mode == EditMode.LAND_MOV) {
      IntPair point = new IntPair(clickX, clickY);
      if (editor.start >= 0) {
        // reset!
        grid.getNodes().set(editor.start, point);
        editor.mapPanel.repaint();
      }
    } else if (mode == EditMode.CONNECT_ADD) {
      PointList current = editor.mapPanel.getPoints();
      if (current.size() > 0) {
        IntPair point = new IntPair(clickX, clickY);

        // next point
        current.set(current.size() - 1, point);
        editor.mapPanel.repaint();
      }
    }
  }

  public void handleViewChange(Rectangle2D.Float changed) {
    // ignore
  }

}
