package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import br.ufsc.inf.leobr.servidor.ServidorNetGames;

/**
 * Test helper: starts the stand-in server on a free port, and plays the opponent as a second
 * client of it, since one JVM holds one window.
 */
public class Adversario implements OuvidorProxy {

    private static int porta;

    public final Proxy proxy = new Proxy();
    private final BlockingQueue<Object> eventos = new LinkedBlockingQueue<Object>();

    public Adversario(String nome) throws Exception {
        proxy.addOuvinte(this);
        proxy.conectar(servidor(), nome);
    }

    /** "localhost:porta" of the server, started on the first call. */
    public static synchronized String servidor() throws Exception {
        if (porta == 0) {
            porta = portaLivre();
            Thread servidor = new Thread(() -> {
                try {
                    ServidorNetGames.main(new String[] { String.valueOf(porta) });
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
            servidor.setDaemon(true);
            servidor.start();
            for (int tentativa = 0; ; tentativa++) {
                try (Socket socket = new Socket("localhost", porta)) {
                    break;
                } catch (IOException e) {
                    if (tentativa == 100) {
                        throw e;
                    }
                    Thread.sleep(50);
                }
            }
        }
        return "localhost:" + porta;
    }

    public static int portaLivre() throws IOException {
        try (ServerSocket livre = new ServerSocket(0)) {
            return livre.getLocalPort();
        }
    }

    /** Closes the last window's Proxy, so that the next window gets one of its own. */
    public static void novaJanela() {
        if (Proxy.instancia != null) {
            try {
                Proxy.instancia.desconectar();
            } catch (NaoConectadoException e) {
                // It was not connected.
            }
        }
        Proxy.instancia = null;
    }

    /** The next event from the server: a posicao, a Jogada or the text of a match not started. */
    public Object proximo() throws InterruptedException {
        Object evento = eventos.poll(10, TimeUnit.SECONDS);
        if (evento == null) {
            throw new AssertionError("O advers\u00e1rio n\u00e3o recebeu nada");
        }
        return evento;
    }

    public void iniciarNovaPartida(Integer posicao) {
        eventos.add(posicao);
    }

    public void receberJogada(Jogada jogada) {
        eventos.add(jogada);
    }

    public void tratarPartidaNaoIniciada(String mensagem) {
        eventos.add(mensagem);
    }
}
