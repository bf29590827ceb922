/*
 * Stand-in for the NetGames client library, which no registry serves: the listener that the
 * Proxy hands the game server's events to.
 */
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

    /** A match started; posicao 1 is the player who asked for it, 2 the other one. */
    void iniciarNovaPartida(Integer posicao);

    /** A Jogada sent by the other player of the match. */
    void receberJogada(Jogada jogada);

    /** The start request found no other player free on the server. */
    void tratarPartidaNaoIniciada(String mensagem);
}
