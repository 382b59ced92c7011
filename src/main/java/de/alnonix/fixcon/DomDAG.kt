package de.alnonix.fixcon

import org.jgrapht.Graph
import org.jgrapht.graph.DefaultEdge

/** u dominates v when u ≠ v, v is not in u's class, and N(v) \ {u} ⊆ N(u). */
private fun dominates(neighbours: Map<Int, Set<Int>>, partitioning: Map<Int, Set<Int>>, u: Int, v: Int) =
  u != v && v !in partitioning.getValue(u) && neighbours.getValue(v).all { it == u || it in neighbours.getValue(u) }

/** Every vertex of [g] mapped to the vertices it dominates, trying every pair. */
fun bruteForceDomDAG(g: Graph<Int, DefaultEdge>, partitioning: Map<Int, Set<Int>>): Map<Int, Set<Int>> {
  val neighbours = neighbourSets(g)
  // Tries all n² pairs. Kept as the reference that domDAG is checked against.
  return g.vertexSet().associateWith { u -> g.vertexSet().filter { dominates(neighbours, partitioning, u, it) }.toSet() }
}

/**
 * The same map as [bruteForceDomDAG]. A vertex that dominates v is adjacent to every other neighbour
 * of v, so only a lowest-degree neighbour w of v and w's neighbours are tried (every vertex, when v
 * has no neighbour).
 */
fun domDAG(g: Graph<Int, DefaultEdge>, partitioning: Map<Int, Set<Int>>): Map<Int, Set<Int>> {
  val neighbours = neighbourSets(g)
  // Every vertex gets a key, even with nothing dominated, just as in the brute-force map.
  val dag = g.vertexSet().associateWith { mutableSetOf<Int>() }
  for (v in g.vertexSet()) {
    // Null only when v is isolated.
    val w = neighbours.getValue(v).minByOrNull { neighbours.getValue(it).size }
    // If u ≠ w dominates v, then w lies in N(v) \ {u} ⊆ N(u). So u is w or a neighbour of w.
    val candidates = if (w == null) g.vertexSet() else neighbours.getValue(w) + w
    // dominates also rejects u = v and u in v's class.
    for (u in candidates) if (dominates(neighbours, partitioning, u, v)) dag.getValue(u) += v
  }
  return dag
}
