/*
 * Stand-in for the NetGames client library, which no registry serves: the server could not be
 * reached.
 */
package br.ufsc.inf.leobr.cliente;

public class NaoPossivelConectarException extends Exception {

    private static final long serialVersionUID = 1L;

    public NaoPossivelConectarException(String mensagem) {
        super(mensagem);
    }
}
