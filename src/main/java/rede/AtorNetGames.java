package rede;

import bellaNix.Lance;
import bellaNix.Mensagem;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.NaoPossivelConectarException;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;

import interfaceGrafica.AtorJogador;
import interfaceGrafica.InterfaceGrafica;

/**
 * Esta classe liga o AtorJogador ao servidor de jogos por meio do Proxy do NetGames.
 *
 */
public class AtorNetGames implements OuvidorProxy {

    protected AtorJogador atorJogador;
    protected Proxy proxy;

    /**
     * Construtor. It runs while the fields of AtorJogador are still null, so it only keeps the
     * reference and registers itself as the Proxy's listener.
     *
     * @param atorJogador AtorJogador
     */
    public AtorNetGames (AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        this.proxy = Proxy.getInstance ();
        this.proxy.addOuvinte (this);
    }

    /**
     * Conecta o jogador ao servidor
     *
     * @param servidor String "host" ou "host:porta"
     * @param nome String
     * @return boolean
     */
    public boolean conectar (String servidor, String nome) {
        try {
            this.proxy.conectar (servidor, nome);
            return true;
        } catch (NaoPossivelConectarException e) {
            return false;
        }
    }

    /**
     * Desconecta o jogador do servidor
     *
     * @return boolean
     */
    public boolean desconectar () {
        try {
            this.proxy.desconectar ();
            return true;
        } catch (NaoConectadoException e) {
            return false;
        }
    }

    /**
     * Pede ao servidor uma partida de dois jogadores
     */
    public void iniciarPartida () {
        try {
            this.proxy.iniciarPartida (2);
        } catch (NaoConectadoException e) {
            e.printStackTrace ();
        }
    }

    /**
     * Informa o nome do outro jogador da partida
     *
     * @param idUsuario String nome do jogador local
     * @return String
     */
    public String informarNomeAdversario (String idUsuario) {
        String nome = this.proxy.obterNomeAdversario (1);
        if (nome.equals (idUsuario)) {
            nome = this.proxy.obterNomeAdversario (2);
        }
        return nome;
    }

    /**
     * Envia um Lance ou uma Mensagem ao adversário
     *
     * @param jogada Jogada
     */
    public void enviarJogada (Jogada jogada) {
        try {
            this.proxy.enviaJogada (jogada);
        } catch (NaoConectadoException e) {
            e.printStackTrace ();
        }
    }

    /**
     * Recebe do servidor o início da partida: 1 joga com as brancas e começa, 2 com as pretas
     *
     * @param posicao Integer
     */
    public void iniciarNovaPartida (Integer posicao) {
        this.atorJogador.tratarIniciarPartida (posicao);
    }

    /**
     * Recebe a jogada do adversário: um Lance, ou a Mensagem de que ele desistiu
     *
     * @param jogada Jogada
     */
    public void receberJogada (Jogada jogada) {
        if (jogada instanceof Lance) {
            this.atorJogador.recebeJogada ((Lance) jogada);
        } else {
            this.atorJogador.recebeJogada ((Mensagem) jogada);
        }
    }

    /**
     * O servidor não encontrou adversário para a partida
     *
     * @param mensagem String
     */
    public void tratarPartidaNaoIniciada (String mensagem) {
        InterfaceGrafica.exibeMensagem (14);
    }

}
