/*
 * Plain stand-in for the NetGames game server, which no registry serves. It accepts players on a
 * TCP port (Proxy.PORTA_PADRAO, or the first argument), pairs a player who asks to start with
 * another connected player who is not in a match, and relays each Jogada to the other player of
 * the match. The messages are those described in br.ufsc.inf.leobr.cliente.Proxy.
 */
package br.ufsc.inf.leobr.servidor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import br.ufsc.inf.leobr.cliente.Proxy;

public class ServidorNetGames {

    /** A connected player and the other player of its match, if any. */
    private static class Jogador {
        String nome;
        ObjectOutputStream saida;
        Jogador adversario;

        void envia(Object[] mensagem) {
            synchronized (saida) {
                try {
                    saida.writeObject(mensagem);
                    saida.flush();
                } catch (IOException e) {
                    // The player left; its own thread removes it.
                }
            }
        }
    }

    private static final List<Jogador> jogadores = new ArrayList<Jogador>();

    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : Proxy.PORTA_PADRAO;
        try (ServerSocket servidor = new ServerSocket(porta)) {
            System.out.println("Servidor aguardando jogadores na porta " + porta);
            while (true) {
                Socket socket = servidor.accept();
                new Thread(() -> atende(socket)).start();
            }
        }
    }

    private static void atende(Socket socket) {
        Jogador jogador = new Jogador();
        try (Socket conexao = socket) {
            jogador.saida = new ObjectOutputStream(conexao.getOutputStream());
            jogador.saida.flush();
            ObjectInputStream entrada = new ObjectInputStream(conexao.getInputStream());
            while (true) {
                trata(jogador, (Object[]) entrada.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            // The player disconnected.
        }
        synchronized (jogadores) {
            jogadores.remove(jogador);
            if (jogador.adversario != null) {
                jogador.adversario.adversario = null;
            }
        }
    }

    private static void trata(Jogador jogador, Object[] mensagem) {
        synchronized (jogadores) {
            if (mensagem[0].equals("conectar")) {
                jogador.nome = (String) mensagem[1];
                jogadores.add(jogador);
            } else if (mensagem[0].equals("jogada")) {
                if (jogador.adversario != null) {
                    jogador.adversario.envia(mensagem);
                }
            } else {
                // A new request ends the asker's previous match, which frees both its players.
                if (jogador.adversario != null) {
                    jogador.adversario.adversario = null;
                    jogador.adversario = null;
                }
                for (Jogador outro : jogadores) {
                    if (outro != jogador && outro.adversario == null) {
                        jogador.adversario = outro;
                        outro.adversario = jogador;
                        jogador.envia(new Object[] { "iniciar", 1, jogador.nome, outro.nome });
                        outro.envia(new Object[] { "iniciar", 2, jogador.nome, outro.nome });
                        return;
                    }
                }
                jogador.envia(new Object[] { "naoIniciada", "Nenhum advers\u00e1rio dispon\u00edvel" });
            }
        }
    }
}
