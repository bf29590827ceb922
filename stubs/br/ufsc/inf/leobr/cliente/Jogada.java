/*
 * Stand-in for the NetGames client library, which no registry serves: everything the players
 * exchange through the game server is a Jogada.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
