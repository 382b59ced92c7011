package de.alnonix.fixcon.objectiveFunctions

import org.jgrapht.Graph
import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge

/** The minimum degree of a vertex set's induced subgraph, as the objective to maximise. */
class MinDegreeFunction {
  /** The minimum degree of the subgraph of [g] that [vertices] induce. */
  fun eval(g: Graph<Int, DefaultEdge>, vertices: Set<Int>): Int =
    vertices.minOf { v -> Graphs.neighborListOf(g, v).count { it in vertices } }

  /** The best value that k vertices can have: that of a clique. */
  fun globalOptimum(k: Int) = k - 1

  /**
   * No set of [k] vertices that holds [vertices] and none of [excluded] is better than this: a vertex
   * can gain at most min(k − |vertices|, its neighbours that may still be added).
   */
  fun upperBound(g: Graph<Int, DefaultEdge>, vertices: Set<Int>, excluded: Set<Int>, k: Int): Int =
    vertices.minOf { v ->
      val neighbours = Graphs.neighborListOf(g, v)
      // Example: one neighbour inside, three still addable, k − |vertices| = 2 gives 1 + 2 = 3.
      neighbours.count { it in vertices } + minOf(k - vertices.size, neighbours.count { it !in vertices && it !in excluded })
    }
}
