/*
 * Stand-in for the NetGames client library, which no registry serves: a small working client
 * with only the members that rede.AtorNetGames calls. It talks to the stand-in server,
 * br.ufsc.inf.leobr.servidor.ServidorNetGames, with Java object streams over one TCP socket.
 * Each message is an Object[] whose first element names it:
 *   to the server:   {"conectar", nome}, {"iniciar"}, {"jogada", jogada}
 *   from the server: {"iniciar", posicao, nome1, nome2}, {"jogada", jogada}, {"naoIniciada", texto}
 */
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Proxy {

    /** Port of the server when its address names none. The stand-in server listens on it too. */
    public static final int PORTA_PADRAO = 9876;

    static Proxy instancia;

    private final List<OuvidorProxy> ouvintes = new ArrayList<OuvidorProxy>();
    private Socket socket;
    private ObjectOutputStream saida;
    /** Names of the players of the current match, by position. */
    private String[] nomes = new String[2];

    Proxy() {
    }

    public static synchronized Proxy getInstance() {
        if (instancia == null) {
            instancia = new Proxy();
        }
        return instancia;
    }

    public void addOuvinte(OuvidorProxy ouvinte) {
        ouvintes.add(ouvinte);
    }

    /**
     * Opens the connection and starts the thread that hands the server's messages to the
     * listeners. servidor is "host" or "host:port".
     */
    public void conectar(String servidor, String nome) throws NaoPossivelConectarException {
        try {
            int separador = servidor.lastIndexOf(':');
            String host = separador < 0 ? servidor : servidor.substring(0, separador);
            int porta = separador < 0 ? PORTA_PADRAO : Integer.parseInt(servidor.substring(separador + 1));
            socket = new Socket(host, porta);
            saida = new ObjectOutputStream(socket.getOutputStream());
            saida.writeObject(new Object[] { "conectar", nome });
            saida.flush();
            ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
            Thread leitor = new Thread(() -> le(entrada), "Proxy");
            leitor.setDaemon(true);
            leitor.start();
        } catch (IOException | RuntimeException e) {
            throw new NaoPossivelConectarException(e.toString());
        }
    }

    public void desconectar() throws NaoConectadoException {
        verificaConexao();
        try {
            socket.close();
        } catch (IOException e) {
            throw new NaoConectadoException(e.toString());
        }
    }

    /**
     * The stand-in server only holds matches of two players, so nroJogadores is not sent.
     */
    public void iniciarPartida(Integer nroJogadores) throws NaoConectadoException {
        envia(new Object[] { "iniciar" });
    }

    public void enviaJogada(Jogada jogada) throws NaoConectadoException {
        envia(new Object[] { "jogada", jogada });
    }

    /**
     * Name of the player at posicao (1 or 2) in the current match.
     */
    public String obterNomeAdversario(Integer posicao) {
        return nomes[posicao - 1];
    }

    private void verificaConexao() throws NaoConectadoException {
        if (socket == null || socket.isClosed()) {
            throw new NaoConectadoException("N\u00e3o conectado");
        }
    }

    private synchronized void envia(Object[] mensagem) throws NaoConectadoException {
        verificaConexao();
        try {
            saida.writeObject(mensagem);
            saida.flush();
        } catch (IOException e) {
            throw new NaoConectadoException(e.toString());
        }
    }

    /**
     * Runs until the connection closes.
     */
    private void le(ObjectInputStream entrada) {
        try {
            while (true) {
                Object[] mensagem = (Object[]) entrada.readObject();
                if (mensagem[0].equals("iniciar")) {
                    nomes = new String[] { (String) mensagem[2], (String) mensagem[3] };
                }
                for (OuvidorProxy ouvinte : ouvintes) {
                    if (mensagem[0].equals("iniciar")) {
                        ouvinte.iniciarNovaPartida((Integer) mensagem[1]);
                    } else if (mensagem[0].equals("jogada")) {
                        ouvinte.receberJogada((Jogada) mensagem[1]);
                    } else {
                        ouvinte.tratarPartidaNaoIniciada((String) mensagem[1]);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // The connection is closed.
        }
    }
}
