/*
 * Stand-in for the NetGames client library, which no registry serves: there is no open
 * connection to the server.
 */
package br.ufsc.inf.leobr.cliente;

public class NaoConectadoException extends Exception {

    private static final long serialVersionUID = 1L;

    public NaoConectadoException(String mensagem) {
        super(mensagem);
    }
}
