package de.alnonix.fixcon

import de.alnonix.fixcon.objectiveFunctions.MinDegreeFunction
import org.jgrapht.Graph
import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge
import org.jgrapht.graph.SimpleGraph

data class Solution(val value: Int, val vertices: Set<Int>)

/**
 * The best connected set of [k] vertices of [g] under [f], by branch and bound over connected sets,
 * each met once; null when g has none.
 */
fun solve(g: Graph<Int, DefaultEdge>, f: MinDegreeFunction, k: Int): Solution? {
  // A weighted graph of DefaultEdges looks an edge's ends up in a map; a plain simple graph reads them
  // from the edge itself, which makes the many neighbour look-ups below several times faster.
  val simple = SimpleGraph<Int, DefaultEdge>(DefaultEdge::class.java).also { Graphs.addGraph(it, g) }
  /**
   * Holds the best connected set of size k seen so far.
   */
  var best: Solution? = null
  /**
   * Vertices whose every set, within the current branch, has already been searched. Skipping them
   * keeps each set from being met twice.
   */
  val excluded = HashSet<Int>()

  /** Searches the sets of k vertices that hold [s] and none of the excluded; true once optimal. */
  fun grow(s: MutableSet<Int>): Boolean {
    // -1 stands for no solution yet, since a min degree is never negative.
    val bestValue = best?.value ?: -1
    if (s.size == k) {
      val value = f.eval(simple, s)
      if (value > bestValue) best = Solution(value, s.toSet())
      // Reaching the clique value ends the whole search, since nothing can beat it.
      return value >= f.globalOptimum(k)
    }
    // Prune only once a solution exists.
    if (bestValue >= 0 && f.upperBound(simple, s, excluded, k) <= bestValue) return false
    // Only neighbours of s are added, so every set grown stays connected.
    val extension = s.flatMap { Graphs.neighborListOf(simple, it) }.filter { it !in s && it !in excluded }.distinct()
    for (w in extension) {
      s += w
      val optimal = grow(s)
      s -= w
      if (optimal) return true
      // Later siblings must not take w again; every set holding w was just searched.
      excluded += w
    }
    // None of the extension was excluded on entry, so this restores the caller's state.
    excluded -= extension.toSet()
    return false
  }

  for (start in simple.vertexSet()) {
    if (grow(mutableSetOf(start))) break
    // Never undone: later starts skip every set that holds an earlier start.
    excluded += start
  }
  return best
}
