/*
 * Reads and writes a whole game state as line-based UTF-8 text, and save emits its sections in
 * exactly the order load consumes them. A header holds the format version, name, escaped
 * description, author and three counts that size the map sections. The terrain count also fixes
 * how many land rows each entity carries. Links between map nodes are stored as list indexes; load
 * resolves them by creating all nodes first and linking them in a second pass. Both methods use
 * the given stream and leave closing it to the caller.
 */
package app.game;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class GameSerializer {

	/**
	 * Only static methods are offered; the class keeps no state.
	 */
	private GameSerializer() {
		// must not instantiate.
	}

	/**
	 * When the stream ends early, readLine returns null, so a truncated file fails with
	 * NumberFormatException or NullPointerException rather than IOException. Only an unknown event
	 * type raises IOException directly.
	 */
	public static GameState load(InputStream stream) throws IOException {
		// read file using UTF8 encoding...
		BufferedReader input = new BufferedReader(new InputStreamReader(stream, "UTF8"), 512);
		
		// file version...
		int version = Integer.parseInt(input.readLine());
		
		// read the data...
		GameState game = new GameState();
		game.setName(input.readLine());
		// The description is unescaped because save wrote it through line(). The name and author
		// are read raw, so they must not contain line breaks.
		game.setDescription(text(input.readLine()));
		game.setAuthor(input.readLine());

		// number of terrains...
		int terrainSize = Integer.parseInt(input.readLine());

		// number of region connections...
		int connectionSize = Integer.parseInt(input.readLine());
		
		// number of zones...
		int zoneSize = Integer.parseInt(input.readLine());
		
		// the actual map data...
		
		MapData map = new MapData();
		game.setMap(map);
		
		StringList names = new StringList();
		for (int i=0; i<terrainSize; i++) {
			names.add(input.readLine());
		}
		map.setNames(names);
		
		// All water holders exist before any row is parsed, so a row can name a higher index. For
		// example, row "0,3" links holder 0 to holder 3 before row 3 is read.
		Connections connections = new Connections();
		for (int i=0; i<connectionSize; i++) {
			NeighborHolder holder = new NeighborHolder();
			holder.setNeighbors(new Connections());
			connections.add(holder);
		}
		for (int i=0; i<connectionSize; i++) {
			// The first field is the row's own index and is skipped because j starts at 1. A row
			// holding only "2" gives holder 2 no neighbors.
			String[] row = input.readLine().split(",");
			for (int j=1; j<row.length; j++) {
				int neighbor = Integer.parseInt(row[j]);
				connections.get(i).getNeighbors().add(connections.get(neighbor));
			}
		}
		map.setWaters(connections);
		
		// Terrains follow the same two-pass scheme; each gets an empty waters list here, which the
		// third pass fills.
		EdgeList edges = new EdgeList();
		for (int i=0; i<terrainSize; i++) {
			MapTerrain terrain = new MapTerrain();
			terrain.setNeighbors(new EdgeList());
			terrain.setWaters(new Connections());
			edges.add(terrain);
		}
		for (int i=0; i<terrainSize; i++) {
			String[] row = input.readLine().split(",");
			for (int j=1; j<row.length; j++) {
				int neighbor = Integer.parseInt(row[j]);
				edges.get(i).getNeighbors().add(edges.get(neighbor));
			}
		}
		// These rows index into the connections list, so the water section must already be loaded.
		for (int i=0; i<terrainSize; i++) {
			String[] row = input.readLine().split(",");
			for (int j=1; j<row.length; j++) {
				int toward = Integer.parseInt(row[j]);
				edges.get(i).getWaters().add(connections.get(toward));
			}
		}
		map.setTerrains(edges);
		
		MapGrid grid = new MapGrid();
		game.setGrid(grid);

		// horizontal and vertical map wrap...
		grid.setWrapHorizontal(Boolean.parseBoolean(input.readLine()));
		grid.setWrapVertical(Boolean.parseBoolean(input.readLine()));

		// all the sizes.
		List<IntPair> sizes = new ArrayList<IntPair>();
		// There is one "x,y" row per terrain; extra fields on the row are ignored.
		for (int i=0; i<terrainSize; i++) {
			String[] row = input.readLine().split(",");
			sizes.add(new IntPair(Integer.parseInt(row[0]), Integer.parseInt(row[1])));
		}
		grid.setNodes(sizes);
		
		// the points of each region of the map...
		List<PointList> regions = new ArrayList<PointList>();
		// The row layout is index,count,x0,y0,x1,y1,..., so "1,2,5,6,7,8" yields points (5,6) and
		// (7,8). A count larger than the pairs present throws ArrayIndexOutOfBoundsException.
		for (int i=0; i<terrainSize; i++) {
			String[] row = input.readLine().split(",");
			// the leading region index is read but not used.
			int region = Integer.parseInt(row[0]);
			int size = Integer.parseInt(row[1]);
			// loop over all the points.
			PointList list = new PointList();
			for (int p=0; p<size; p++) {
				int x = Integer.parseInt(row[2 + p*2]);
				int y = Integer.parseInt(row[2 + p*2 + 1]);
				list.add(new IntPair(x, y));
			}
			regions.add(list);
		}
		grid.setPolygons(regions);

		// the points...
		List<IntPair> points = new ArrayList<IntPair>();
		// There is one "x,y" row per water holder, so connectionSize sizes this section too.
		for (int i=0; i<connectionSize; i++) {
			String[] row = input.readLine().split(",");
			points.add(new IntPair(Integer.parseInt(row[0]), Integer.parseInt(row[1])));
		}
		grid.setWaterPoints(points);
		
		// zones...
		TreeMap<Long, Zone> zones = new TreeMap<Long, Zone>();
		// Zone rows share the polygon layout, but the first field is the long map key. A repeated
		// key replaces the earlier zone, so the map can hold fewer than zoneSize entries.
		for (int i=0; i<zoneSize; i++) {
			String[] row = input.readLine().split(",");
			long key = Long.parseLong(row[0]);
			Zone zone = new Zone();
			PointList list = new PointList();
			int pointCount = Integer.parseInt(row[1]);
			for (int j=0; j<pointCount; j++) {
				int x = Integer.parseInt(row[2 + j*2]);
				int y = Integer.parseInt(row[2 + j*2 + 1]);
				list.add(new IntPair(x, y));
			}
			zone.setPoints(list);
			zones.put(key, zone);
		}
		grid.setZones(zones);
		
		// next number of entities...
		int entitySize = Integer.parseInt(input.readLine());
		EntityList entities = new EntityList();
		for (int i=0; i<entitySize; i++) {
			Entity entity = new Entity();
			
			entity.setName(input.readLine());
			entity.setCode(input.readLine());
			entity.setDescription(text(input.readLine()));
			
			// ruler names...
			int rulerNameCount = Integer.parseInt(input.readLine());
			List<String> rulerNames = new ArrayList<String>();
			for (int j=0; j<rulerNameCount; j++) {
				rulerNames.add(input.readLine());
			}
			entity.setRulerNames(rulerNames);
			
			// next the members (empires)...
			int memberSize = Integer.parseInt(input.readLine());
			List<String> memberNames = new ArrayList<String>();
			List<Integer> rulerIndexes = new ArrayList<Integer>();
			List<Integer> memberColors = new ArrayList<Integer>();
			List<Long> populations = new ArrayList<Long>();
			List<Integer> armies = new ArrayList<Integer>();
			List<Integer> capitalIndexes = new ArrayList<Integer>();
			List<Integer> gold = new ArrayList<Integer>();
			List<Integer> food = new ArrayList<Integer>();
			List<Integer> tax = new ArrayList<Integer>();
			List<Integer> trade = new ArrayList<Integer>();
			for (int j=0; j<memberSize; j++) {
				// actually read the params for one member...
				memberNames.add(input.readLine());
				rulerIndexes.add(Integer.parseInt(input.readLine()));
				// Colors are unsigned hex, so they are parsed as long and narrowed. "ff000000" is
				// 4278190080 as a long, which casts to int -16777216, the value
				// Integer.toHexString turned into that text on save. Integer.parseInt would reject
				// it as out of range.
				memberColors.add((int)Long.parseLong(input.readLine(), 16));
				
				// population and armies...
				populations.add(Long.parseLong(input.readLine()));
				armies.add(Integer.parseInt(input.readLine()));
				
				capitalIndexes.add(Integer.parseInt(input.readLine()));
				gold.add(Integer.parseInt(input.readLine()));
				food.add(Integer.parseInt(input.readLine()));
				tax.add(Integer.parseInt(input.readLine()));
				trade.add(Integer.parseInt(input.readLine()));
				
				// trailing line is skipped.
				input.readLine();
			}
			entity.setEntityNames(memberNames);
			entity.setRulerIndexes(rulerIndexes);
			entity.setColors(memberColors);
			entity.setPopulations(populations);
			entity.setArmies(armies);
			entity.setCapitalIndexes(capitalIndexes);
			entity.setGold(gold);
			entity.setFood(food);
			entity.setTax(tax);
			entity.setTrade(trade);

			// the lands...
			List<Integer> owners = new ArrayList<Integer>();
			List<Integer> troops = new ArrayList<Integer>();
			List<Boolean> castles = new ArrayList<Boolean>();
			List<Boolean> ports = new ArrayList<Boolean>();
			List<Boolean> forts = new ArrayList<Boolean>();
			List<Integer> minGold = new ArrayList<Integer>();
			List<Integer> maxGold = new ArrayList<Integer>();
			// One land row per terrain per entity, so the entity block depends on terrainSize
			// from the header.
			for (int j=0; j<terrainSize; j++) {
				// The row layout is owner,troops,castle,port,minGold,maxGold with an optional fort
				// flag. Boolean.parseBoolean gives false for any text other than "true", ignoring
				// case.
				String[] row = input.readLine().split(",");
				owners.add(Integer.parseInt(row[0]));
				troops.add(Integer.parseInt(row[1]));
				castles.add(Boolean.parseBoolean(row[2]));
				ports.add(Boolean.parseBoolean(row[3]));
				// optional fort flag at position 6...
				if (row.length >= 7) {
					forts.add(Boolean.parseBoolean(row[6]));
				} else {
					// A six-field row counts as having no fort.
					forts.add(false);
				}
				minGold.add(Integer.parseInt(row[4]));
				maxGold.add(Integer.parseInt(row[5]));
			}
			entity.setOwners(owners);
			entity.setTroops(troops);
			entity.setHasCastle(castles);
			entity.setHasPort(ports);
			entity.setHasFort(forts);
			entity.setMinGold(minGold);
			entity.setMaxGold(maxGold);

			// read links...
			int links = Integer.parseInt(input.readLine());
			List<Integer> linkFroms = new ArrayList<Integer>();
			List<Integer> linkTos = new ArrayList<Integer>();
			List<EntityKind> linkKinds = new ArrayList<EntityKind>();
			List<Integer> linkStrengths = new ArrayList<Integer>();
			for (int j=0; j<links; j++) {
				String[] details = input.readLine().split(",");
				linkFroms.add(Integer.parseInt(details[0]));
				linkTos.add(Integer.parseInt(details[1]));
				linkKinds.add(EntityKind.values()[Integer.parseInt(details[2])]);
				linkStrengths.add(Integer.parseInt(details[3]));
			}
			entity.setRelationFrom(linkFroms);
			entity.setRelationTo(linkTos);
			entity.setRelationKinds(linkKinds);
			entity.setRelationStrengths(linkStrengths);

			// events...
			int events = Integer.parseInt(input.readLine());
			EventList eventList = new EventList();
			for (int j=0; j<events; j++) {
				// Each event is a type line, then one payload line, then a "turn,random" line.
				// Type 0 carries text, 1 a float scale and 2 a long adjustment.
				int type = Integer.parseInt(input.readLine());
				GameEvent gameEvent = null;
				switch (type) {
				case 0:
					TextEvent textEvent = new TextEvent();
					textEvent.setText(input.readLine());
					gameEvent = textEvent;
					break;
				case 1:
					ScaleEvent scaleEvent = new ScaleEvent();
					scaleEvent.setScale(Float.parseFloat(input.readLine()));
					gameEvent = scaleEvent;
					break;
				case 2:
					EconomyEvent economyEvent = new EconomyEvent();
					economyEvent.setAdjustment(Long.parseLong(input.readLine()));
					gameEvent = economyEvent;
					break;
				default:
					// An unknown type stops the whole load, since its payload length is unknown
					// and every following line would be misread.
					throw new IOException("Event not implemented: " + type);
				}
				// read the "turns" for the event.
		        String[] turns = input.readLine().split(",");
		        gameEvent.setTurn(Integer.parseInt(turns[0]));
		        gameEvent.setRandom(Boolean.parseBoolean(turns[1]));
		        
		        eventList.add(gameEvent);
			}
			
			entity.setEvents(eventList);

			// Only tag names are stored; each loaded NamedValue gets just its name.
			int tags = Integer.parseInt(input.readLine());
			TagList tagList = new TagList();
			for (int j=0; j<tags; j++) {
				String name = input.readLine();
				NamedValue tag = new NamedValue();
				tag.setName(name);
				tagList.add(tag);
			}
			entity.setTags(tagList);

			// add entity!
			entities.add(entity);
		}
		
		game.setScenarioList(entities);

		// Each relation is a name line followed by "count,id1,id2,..."; fields past count are
		// ignored.
		int relationSize = Integer.parseInt(input.readLine());
		RelationList relations = new RelationList();
		for (int i=0; i<relationSize; i++) {
			Relation relation = new Relation();
			relation.setName(input.readLine());
			
			String[] row = input.readLine().split(",");
			int members = Integer.parseInt(row[0]);
			List<Integer> relationLinks = new ArrayList<Integer>();
			for (int j=0; j<members; j++) {
				int link = Integer.parseInt(row[j+1]);
				relationLinks.add(link);
			}
			relation.setZones(relationLinks);
			
			relations.add(relation);
		}
		game.setZoneList(relations);
		
		// Version 2 adds a skipped line, 3 a version string, and 4 the date as a long plus
		// difficulty. Files of lower versions get Version.getNone() and default date and
		// difficulty objects instead.
		if (version >= 2) {
			// skipped line...
			input.readLine();
		}
		if (version >= 3) {
			// version of the game.
			game.setVersion(new Version(input.readLine()));
		} else {
			// version is yet unknown.
			game.setVersion(Version.getNone());
		}
		if (version >= 4) {
			// current date and difficulty.
			game.setDate(new CurrentDate(Long.parseLong(input.readLine())));
			game.setDifficulty(new Difficulty(Integer.parseInt(input.readLine())));
		} else {
			game.setDate(new CurrentDate());
			game.setDifficulty(new Difficulty());
		}

		return game;
	}
	
	/**
	 * Always writes format version 4 with every section load reads, in the same order. Every
	 * per-terrain list must match the terrain count, and every neighbor or water reference must be
	 * an element of its list, or the file will not read back. Only descriptions are escaped, so
	 * names, codes, event texts and tags must be single-line.
	 */
	public static void save(OutputStream stream, GameState game) throws IOException {
		// write file using UTF8 encoding...
		BufferedWriter output = new BufferedWriter(new OutputStreamWriter(stream, "UTF8"));

		// file version...
		output.write(4 + "\n");
		
		// name, description, author...
		output.write(game.getName() + "\n");
		output.write(line(game.getDescription()) + "\n");
		output.write(game.getAuthor() + "\n");

		// number of terrains...
		output.write(game.getMap().getTerrains().size() + "\n");

		// number of region connections...
		output.write(game.getMap().getWaters().size() + "\n");
		
		// number of zones...
		output.write(game.getGrid().getZones().size() + "\n");
		
		// the actual map data...
		MapData map = game.getMap();
		
		StringList names = map.getNames();
		for (int i=0, size=names.size(); i<size; i++) {
			output.write(names.get(i) + "\n");
		}
		
		Connections connections = map.getWaters();
		for (int i=0, size=connections.size(); i<size; i++) {
			// The row index fills the slot that load skips. Neighbors are written as their
			// positions found with indexOf, which matches by equals.
			output.write("" + i);
			Connections internalConnections = connections.get(i).getNeighbors();
			for (int j=0, size2=internalConnections.size(); j<size2; j++) {
				int neighbor = connections.indexOf(internalConnections.get(j));
				output.write("," + neighbor);
			}
			output.write("\n");
		}
		
		EdgeList edges = map.getTerrains();
		for (int i=0, size=edges.size(); i<size; i++) {
			output.write("" + i);
			EdgeList internalEdges = edges.get(i).getNeighbors();
			for (int j=0, size2=internalEdges.size(); j<size2; j++) {
				int neighbor = edges.indexOf(internalEdges.get(j));
				output.write("," + neighbor);
			}
			output.write("\n");
		}
		
		for (int i=0, size=edges.size(); i<size; i++) {
			output.write("" + i);
			Connections internalConnections = edges.get(i).getWaters();
			for (int j=0, size2=internalConnections.size(); j<size2; j++) {
				// Terrain waters are written as indexes into the connections list, not the terrain
				// list, matching load's third pass.
				int neighbor = connections.indexOf(internalConnections.get(j));
				output.write("," + neighbor);
			}
			output.write("\n");
		}

		// grid stuff
		MapGrid grid = game.getGrid();

		// horizontal and vertical map wrap...
		output.write("" + grid.getWrapHorizontal() + "\n");
		output.write("" + grid.getWrapVertical() + "\n");	
	
		// all the sizes.
		List<IntPair> sizes = grid.getNodes();
		for (int i=0, size=sizes.size(); i<size; i++) {
			IntPair sizePair = sizes.get(i);
			output.write(sizePair.getX() + "," + sizePair.getY() + "\n");
		}	
		
		// the points of each region of the map...
		List<PointList> regionList = grid.getPolygons();
		// constant value written in place of the region index...
		int region = 1;
		for (int i=0, size=regionList.size(); i<size; i++) {
			PointList pointList = regionList.get(i);
			// here we write the region index, the size and all the points (x,y) of the region
			output.write("" + region + "," + pointList.size());
			for (int j=0, size2=pointList.size(); j<size2; j++) {
				IntPair p = pointList.get(j);
				output.write("," + p.getX() + "," + p.getY());
			}
			output.write("\n");
		}
		
		// the points...
		List<IntPair> pointList = grid.getWaterPoints();
		for (int i=0, size=pointList.size(); i<size; i++) {
			IntPair pair = pointList.get(i);
			output.write(pair.getX() + "," + pair.getY() + "\n");
		}
		
		// zones...
		for (Map.Entry<Long, Zone> entry : grid.getZones().entrySet()) {
			long key = entry.getKey();
			Zone zone = entry.getValue();
			PointList zonePoints = zone.getPoints();

			// Zones are keyed by their long map key, which load uses as the TreeMap key.
			output.write(key + "," + zonePoints.size());
			for (int i=0, size=zonePoints.size(); i<size; i++) {
				IntPair point = zonePoints.get(i);
				output.write("," + point.getX() + "," + point.getY());
			}
			output.write("\n");
		}
	
		// write number of entities...
		EntityList entities = game.getScenarioList();
		output.write(entities.size() + "\n");
		
		// write all entities...
		for (int i=0, size=entities.size(); i<size; i++) {
			Entity entity = entities.get(i);
			
			output.write(entity.getName() + "\n");
			output.write(entity.getCode() + "\n");
			output.write(line(entity.getDescription()) + "\n");

			// ruler names...
			List<String> rulerNames = entity.getRulerNames();
			output.write(rulerNames.size() + "\n");
			for (int j=0, size2=rulerNames.size(); j<size2; j++) {
				output.write(rulerNames.get(j) + "\n");
			}
			
			// write all the members...
			List<String> memberNames = entity.getEntityNames();
			List<Integer> rulerIndexes = entity.getRulerIndexes();
			List<Integer> memberColors = entity.getColors();
			List<Long> populations = entity.getPopulations();
			List<Integer> armies = entity.getArmies();
			List<Integer> capitalIndexes = entity.getCapitalIndexes();
			List<Integer> gold = entity.getGold();
			List<Integer> food = entity.getFood();
			List<Integer> tax = entity.getTax();
			List<Integer> trade = entity.getTrade();

			// save the params for one member...
			output.write(memberNames.size() + "\n");
			// These eleven lines per member must stay in load's order, because nothing in the file
			// marks where a field starts.
			for (int j=0, size2=memberNames.size(); j<size2; j++) {
				output.write(memberNames.get(j) + "\n");
				output.write(rulerIndexes.get(j) + "\n");
				// Negative colors come out unsigned, so -16777216 is written as "ff000000", and
				// load parses it as long before narrowing back.
				output.write(Integer.toHexString(memberColors.get(j)) + "\n");
				
				// population...
				output.write(populations.get(j) + "\n");
				
				// armies
				output.write(armies.get(j) + "\n");
				
				output.write(capitalIndexes.get(j) + "\n");
				output.write(gold.get(j) + "\n");
				output.write(food.get(j) + "\n");
				output.write(tax.get(j) + "\n");
				output.write(trade.get(j) + "\n");
				
				// trailing line, skipped when loading...
				output.write("0" + "\n");
			}
			
			// the lands...
			List<Integer> owners = entity.getOwners();
			List<Integer> troops = entity.getTroops();
			List<Boolean> castles = entity.getHasCastle();
			List<Boolean> ports = entity.getHasPort();
			List<Boolean> forts = entity.getHasFort();
			List<Integer> minGold = entity.getMinGold();
			List<Integer> maxGold = entity.getMaxGold();

			// Field order differs from the getter order: minGold and maxGold go before the fort flag,
			// matching load's positions.
			for (int j=0, size2=owners.size(); j<size2; j++) {
				output.write(owners.get(j) + "," + troops.get(j) + 
						"," + castles.get(j) + "," + ports.get(j) + "," + minGold.get(j) + 
						"," + maxGold.get(j) + "," + forts.get(j) + "\n");
			}
			
			// links...
			List<Integer> linkFroms = entity.getRelationFrom();
			List<Integer> linkTos = entity.getRelationTo();
			List<EntityKind> linkTypes = entity.getRelationKinds();
			List<Integer> linkStrengths = entity.getRelationStrengths();
			// write the number of all links to follow
			output.write(linkFroms.size() + "\n");
			for (int j=0, size2=linkFroms.size(); j<size2; j++) {
				// The kind is saved by ordinal, the index load uses with EntityKind.values().
				output.write(linkFroms.get(j) + "," + linkTos.get(j) + "," + linkTypes.get(j).ordinal() + 
						"," + linkStrengths.get(j) + "\n");
			}
			
			// events - first the type and payload, then the turn and repeat flag
			EventList events = entity.getEvents();
			output.write(events.size() + "\n");
			for (int j=0, size2=events.size(); j<size2; j++) {
				GameEvent event = (GameEvent) events.get(j);
				if (event instanceof TextEvent) {
					TextEvent textEvent = (TextEvent) event;
					// Type codes 0, 1 and 2 mirror the cases of load's switch.
					output.write("0\n");
					output.write(textEvent.getText() + "\n");
				} else if (event instanceof ScaleEvent) {
					ScaleEvent scaleEvent = (ScaleEvent) event;
					output.write("1\n");
					output.write(scaleEvent.getScale() + "\n");
				} else if (event instanceof EconomyEvent) {
					EconomyEvent economyEvent = (EconomyEvent) event;
					output.write("2\n");
					output.write(economyEvent.getAdjustment() + "\n");
				}
				// The "turn,random" line follows each event's payload, as load expects.
				output.write(event.getTurn() + "," + event.isRandom() + "\n");
			}
			
			// tags...
			TagList tagList = entity.getTags();
			output.write(tagList.size() + "\n");
			for (int j=0, size2=tagList.size(); j<size2; j++) {
				output.write(tagList.get(j).getName() + "\n");
			}
		}
		
		// relations...
		output.write(game.getZoneList().size() + "\n");
		RelationList relations = game.getZoneList();
		for (int i=0, size=relations.size(); i<size; i++) {
			Relation relation = relations.get(i);
			output.write(relation.getName() + "\n");
			
			List<Integer> relationIds = relation.getZones();
			output.write("" + relationIds.size());
			for (int j=0, size2=relationIds.size(); j<size2; j++) {
				output.write("," + relationIds.get(j));
			}
			output.write("\n");
		}
				
		// line skipped when loading
		output.write("0" + "\n");
		
		// game version...
		output.write(game.getVersion().toString() + "\n");
		
		// current date and difficulty...
		output.write("" + game.getDate().getTime() + "\n");
		output.write("" + game.getDifficulty().getValue() + "\n");

		// Flushing pushes the buffered tail to the stream. The writer is not closed, so the caller
		// still owns and closes the stream.
		output.flush();
	}

	/** A text of several lines as one line: a line break is written as \n, a backslash as \\. */
	private static String line(String text) {
		// Backslashes are doubled before line breaks are escaped; in the opposite order the
		// backslash of each new escape would be doubled too. For example, a, newline, b becomes
		// the four characters a, backslash, n, b.
		return text == null ? null : text.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n");
	}

	/** The text that line() wrote; a backslash before any other character stays as it is. */
	private static String text(String line) {
		// The scan consumes two characters per escape, so a, backslash, backslash, n, b decodes to
		// a, backslash, n, b rather than a line break. A lone trailing backslash sees next as 0
		// and is kept.
		if (line == null) {
			return null;
		}
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			char next = i + 1 < line.length() ? line.charAt(i + 1) : 0;
			if (c == '\\' && (next == 'n' || next == 'r' || next == '\\')) {
				text.append(next == 'n' ? '\n' : next == 'r' ? '\r' : '\\');
				i++;
			} else {
				text.append(c);
			}
		}
		return text.toString();
	}
	
}
