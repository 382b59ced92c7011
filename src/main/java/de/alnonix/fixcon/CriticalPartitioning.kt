package de.alnonix.fixcon

import org.jgrapht.Graph
import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge

/**
 * The critical partitioning of [GlobalData.g], computed at each read: vertices with equal closed
 * neighbourhoods form a class (a critical clique); of the vertices left alone by that, those with
 * equal open neighbourhoods form a class (a critical independent set); every other vertex is a class
 * of its own. First: each vertex mapped to its class; second: the classes, each once.
 */
val criticalPartitioning: Pair<Map<Int, Set<Int>>, List<Set<Int>>>
  get() {
    // Recomputed on every read from whatever GlobalData.g holds now.
    val neighbours = neighbourSets(GlobalData.g)
    // Grouping by closed neighbourhood puts adjacent twins together. Groups of one are unwrapped
    // below.
    val (cliques, alone) = neighbours.keys.groupBy { neighbours.getValue(it) + it }.values
      .map { it.toSet() }.partition { it.size > 1 }
    // Isolated vertices all share the empty open neighbourhood, so two or more of them form one
    // class.
    val classes = cliques + alone.map { it.single() }.groupBy { neighbours.getValue(it) }.values.map { it.toSet() }
    // Each class is shared by all its members, so equal vertices map to the same set.
    return classes.flatMap { c -> c.map { it to c } }.toMap() to classes
  }

/** Each vertex of [g] mapped to its open neighbourhood. */
internal fun neighbourSets(g: Graph<Int, DefaultEdge>): Map<Int, Set<Int>> =
  g.vertexSet().associateWith { Graphs.neighborSetOf(g, it) }
