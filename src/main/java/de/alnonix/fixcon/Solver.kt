package de.alnonix.fixcon

import de.alnonix.fixcon.objectiveFunctions.MinDegreeFunction
import org.jgrapht.Graph
import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge

data class Solution(val value: Int, val vertices: Set<Int>)

/**
 * The best connected set of [k] vertices of [g] under [f], by branch and bound over connected sets,
 * each met once; null when g has none.
 */
fun solve(g: Graph<Int, DefaultEdge>, f: MinDegreeFunction, k: Int): Solution? {
  var best: Solution? = null
  val excluded = HashSet<Int>()

  /** Searches the sets of k vertices that hold [s] and none of the excluded; true once optimal. */
  fun grow(s: MutableSet<Int>): Boolean {
    val bestValue = best?.value ?: -1
    if (s.size == k) {
      val value = f.eval(g, s)
      if (value > bestValue) best = Solution(value, s.toSet())
      return value >= f.globalOptimum(k)
    }
    if (bestValue >= 0 && f.upperBound(g, s, excluded, k) <= bestValue) return false
    val extension = s.flatMap { Graphs.neighborListOf(g, it) }.filter { it !in s && it !in excluded }.distinct()
    for (w in extension) {
      s += w
      val optimal = grow(s)
      s -= w
      if (optimal) return true
      excluded += w
    }
    excluded -= extension.toSet()
    return false
  }

  for (start in g.vertexSet()) {
    if (grow(mutableSetOf(start))) break
    excluded += start
  }
  return best
}
