/*
 * Checks that the fast domination DAG builder `domDAG` produces the same vertex-to-set map as
 * `bruteForceDomDAG`, both on every bundled graph file below a size cap and on small hand-built
 * graphs with known answers. Each check first assigns `GlobalData.g`, then reads
 * `criticalPartitioning` and passes its first component to both builders, so the graph must be set
 * before that read.
 */
package de.alnonix.fixcon.dominationDAG

import de.alnonix.core.GraphFile
import de.alnonix.core.createBipartite
import de.alnonix.core.createCircle
import de.alnonix.core.createClique
import de.alnonix.core.createPath
import de.alnonix.core.createStar
import de.alnonix.core.graphFromFile
import de.alnonix.core.dataStructures.edgeCount
import de.alnonix.fixcon.GlobalData
import de.alnonix.fixcon.bruteForceDomDAG
import de.alnonix.fixcon.criticalPartitioning
import de.alnonix.fixcon.domDAG

import org.jgrapht.Graph
import org.jgrapht.Graphs
import org.jgrapht.graph.DefaultEdge
import org.jgrapht.graph.SimpleWeightedGraph
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Nested
import org.junit.jupiter.api.Test

class DomDAG_Creation_Test {

  @Test
  fun checkIfSameAsBruteforce() {
    val graphs: List<SimpleWeightedGraph<Int, DefaultEdge>> = GraphFile.values().map {
      graphFromFile(it)
    }.filter { g -> g.edgeCount<6000 }
    println("Number of graphs ${graphs.size}$")

    for(g in graphs) {
      GlobalData.g = g
      val (critPartitioning, _) = criticalPartitioning
      val bruteForceDAG = bruteForceDomDAG(g, critPartitioning)
      val reductionDomDAG = domDAG(g, critPartitioning)

      // Only keys present in the brute-force map are compared, so extra keys in the fast result
      // would go unnoticed.
      for (key in bruteForceDAG.keys)
        assertEquals(bruteForceDAG[key], reductionDomDAG[key])

      println()
    }
  }

  @Nested
  inner class CheckBothOnSmallGraphs {
    /**
     * Compares both builders against a hand-written expected map rather than against each other,
     * so a shared error in both would still fail.
     */
    private fun checkBoth(g: Graph<Int, DefaultEdge>, correctDAG: Map<Int, Set<Int>>) {
      GlobalData.g = g
      val (critPartitioning, _) = criticalPartitioning
      val domDAG_bruteforce = bruteForceDomDAG(g, critPartitioning)
      val domDAG_fast = domDAG(g, critPartitioning)

      // Vertices missing from `correctDAG` are not checked.
      for(key in correctDAG.keys) {
        assertEquals(correctDAG[key], domDAG_bruteforce[key])
        assertEquals(correctDAG[key], domDAG_fast[key])
      }
    }

    @Test
    fun path3() {
      val g = createPath(3)
      // For three vertices, only the middle one gets a non-empty set, holding both ends.
      val correctDAG = mapOf(0 to emptySet(), 1 to setOf(0,2), 2 to emptySet())
      checkBoth(g, correctDAG)
    }

    @Test
    fun star20() {
      val g = createStar(20)
      // A mutable map is needed because the loop below adds the 19 leaves, each with an empty set,
      // while the center 0 maps to all of them.
      val correctDAG = hashMapOf(0 to (1..19).toSet())
      for(i in 1..19) correctDAG[i] = emptySet()
      checkBoth(g, correctDAG)
    }

    @Test
    fun clique15() {
      val g = createClique(15)
      // With every vertex placed alike, each one is expected to map to an empty set.
      val correctDAG = (0 until 15).associate { it to emptySet<Int>() }
      checkBoth(g, correctDAG)
    }

    @Test
    fun bipartite_10_20() {
      val g = createBipartite(10,20)
      val correctDAG = (0 until 30).associate { it to emptySet<Int>() }
      checkBoth(g, correctDAG)

    }

    @Test
    fun circle15() {
      val g = createCircle(15)
      val correctDAG = (0 until 15).associate { it to emptySet<Int>() }
      checkBoth(g, correctDAG)
    }

    @Test
    fun circle4() {
      val g = createCircle(4)
      val correctDAG = (0 until 4).associate { it to emptySet<Int>() }
      checkBoth(g, correctDAG)
    }

    @Test
    fun newGraph5() {
      // The star's vertices 0 to 3 plus the new vertex 4, joined to 0 and 1, give five vertices,
      // which is why 1 and 4 both expect {2, 3}.
      val g = createStar(4)
      Graphs.addEdgeWithVertices(g, 0, 4)
      Graphs.addEdgeWithVertices(g, 1, 4)

      val correctDAG = mapOf(
        0 to setOf(1, 2, 3, 4),
        1 to setOf(2, 3),
        4 to setOf(2, 3),
        2 to emptySet(),
        3 to emptySet()
      )
      checkBoth(g, correctDAG)

    }

    @Test
    fun customGraph1() {
      val g = graphFromFile(GraphFile.CustomGraph1)

      // All 21 vertices of `CustomGraph1`, numbered 1 to 21, are listed, so every vertex is
      // checked.
      val correctDAG = mapOf(
        1 to emptySet(),
        2 to setOf(1,13,17),
        3 to setOf(10),
        4 to emptySet(),
        5 to setOf(10),
        6 to setOf(19, 20),
        7 to setOf(6,8,9,19,20),
        8 to emptySet(),
        9 to emptySet(),
        10 to emptySet(),
        11 to setOf(1, 15, 16),
        12 to emptySet(),
        13 to setOf(1),
        14 to setOf(1, 13, 15, 17),
        15 to setOf(1),
        16 to setOf(1),
        17 to setOf(1, 13),
        18 to emptySet(),
        19 to emptySet(),
        20 to emptySet(),
        21 to emptySet()
      )

      checkBoth(g, correctDAG)
    }

  }
}
