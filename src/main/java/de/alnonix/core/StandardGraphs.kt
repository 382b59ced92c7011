package de.alnonix.core

import org.jgrapht.Graph
import org.jgrapht.generate.CompleteBipartiteGraphGenerator
import org.jgrapht.generate.CompleteGraphGenerator
import org.jgrapht.generate.GraphGenerator
import org.jgrapht.generate.LinearGraphGenerator
import org.jgrapht.generate.RingGraphGenerator
import org.jgrapht.generate.StarGraphGenerator
import org.jgrapht.graph.DefaultEdge
import org.jgrapht.graph.SimpleGraph
import org.jgrapht.util.SupplierUtil

/** A modifiable simple graph that [generator] fills with the vertices 0, 1, 2, … in its order. */
private fun generate(generator: GraphGenerator<Int, DefaultEdge, Int>): Graph<Int, DefaultEdge> {
  var next = 0
  // Each generate call has its own counter from 0, and vertices are numbered in the order the
  // generator requests them. The false makes the graph unweighted.
  val g = SimpleGraph({ next++ }, SupplierUtil.DEFAULT_EDGE_SUPPLIER, false)
  generator.generateGraph(g)
  return g
}

/**
 * n vertices 0 until n, with consecutive ones joined.
 */
fun createPath(n: Int) = generate(LinearGraphGenerator(n))

/**
 * The path of [n] vertices, with the last joined back to 0.
 */
fun createCircle(n: Int) = generate(RingGraphGenerator(n))

/** Centre 0, leaves 1 until [n]. */
fun createStar(n: Int) = generate(StarGraphGenerator(n))

/**
 * Every pair among 0 until [n] joined.
 */
fun createClique(n: Int) = generate(CompleteGraphGenerator(n))

/** Sides 0 until [a] and [a] until a + [b], with every edge between them. */
fun createBipartite(a: Int, b: Int) = generate(CompleteBipartiteGraphGenerator(a, b))
