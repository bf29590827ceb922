package interfaceGrafica;

import bellaNix.Jogador;
import bellaNix.Lance;
import bellaNix.Mensagem;
import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import rede.AtorNetGames;

/**
 * Esta classe coordena as ações da Interface gráfica.
 *
 */
public class AtorJogador {

    protected Tabuleiro tabuleiro;
    /**
     * This field is initialised before the constructor body runs, so AtorNetGames receives this
     * object while tabuleiro and interfaceGrafica are still null.
     */
    protected AtorNetGames rede = new AtorNetGames (this);
    protected InterfaceGrafica interfaceGrafica;
    protected String idUsuario; // nome do jogador local

    /**
     * Construtor
     *
     * @param interfaceGrafica InterfaceGrafica
     */
    public AtorJogador (InterfaceGrafica interfaceGrafica) {
        this.interfaceGrafica = interfaceGrafica;
        this.tabuleiro = new Tabuleiro ();
    }

    /**
     * Método getTabuleiro
     *
     * @return Tabuleiro
     */
    public Tabuleiro getTabuleiro() {
		return tabuleiro;
	}

    /**
     * Faz a conexão com o servidor
     *
     * @return int
     */
    public int conectar () {
        // Returns 0 if the connection is made now, 1 if it was already connected and 2 if the
        // network refused it.
        boolean conectado = this.tabuleiro.estaConectado ();
        if (!conectado) {
            // This must run before the next line because it fills idUsuario, which conectar sends
            // as the player name.
            String servidor = obterDadosConexao ();
            boolean exito = this.rede.conectar (servidor, this.idUsuario);
            if (exito) {
                this.tabuleiro.setConectado (true);
                return 0;
            } else {
                return 2;
            }
        }
        // estava conectado
        return 1;
    }

    /**
     * Obtém os dados para conexão (nome do usuário e servidor)
     * 
     * @return String
     */
    public String obterDadosConexao () {
        String servidor;
        this.idUsuario = this.interfaceGrafica.obterIdJogador ();
        servidor = this.interfaceGrafica.obterIdServidor ();
        return servidor;
    }

    /**
     * Informa a janela da interface gráfica
     * 
     * @return InterfaceGrafica
     */
    public InterfaceGrafica informarJanela () {
        return this.interfaceGrafica;
    }

    /**
     * Desconecta o usuário do servidor de jogos.
     * 
     * @return int
     */
    public int desconectar () {
        // Returns 3 on success, 4 if it was not connected and 5 if the network failed to
        // disconnect.
        boolean conectado = this.tabuleiro.estaConectado ();
        if (conectado) {
            boolean exito = this.rede.desconectar ();
            if (exito) {
                this.tabuleiro.setConectado (false);
                // conseguiu desconectar
                return 3;
            } else {
                // erro inesperado
                return 5;
            }
        }
        // não estava conectado
        return 4;
    }

    /**
     * Prepara o ambiente do usuário para iniciar a partida e envia pedido para
     * a rede.
     * 
     * @return int
     */
    public int iniciarPartida () {
        // Returns 6 once the request is sent and 15 if not connected. The board is only prepared
        // later, in tratarIniciarPartida.
        boolean conectado = this.tabuleiro.estaConectado ();
        if (conectado) {
            this.rede.iniciarPartida ();
            return 6;
        } else
            return 15;
    }

    /**
     * Every interruption is accepted.
     */
    public boolean avaliarInterrupcao() {
        return true;
    }

    /**
     * Recebe o evento de inicio de partida e autoriza o jogador a 
     * iniciar os movimentos
     *
     * @param posicao Integer
     */
    public void tratarIniciarPartida (Integer posicao) {
        // The local player is created before the opponent, whose name is looked up with the local
        // id.
        this.tabuleiro.criarJogador (this.idUsuario);
        final String idJogador = this.rede.informarNomeAdversario (this.idUsuario);
        this.tabuleiro.criarJogador (idJogador);
        this.tabuleiro.habilitarJogador (posicao);
        this.interfaceGrafica.adicionaPecasParaInicioDaPartida();
        this.interfaceGrafica.populaTabuleiro();
        // Board positions are created before the interface assigns them to the pieces and builds
        // the label and piece maps.
        tabuleiro.criaPosicoes();
        this.interfaceGrafica.setaPosicoesNasPecas();
        this.interfaceGrafica.populaMapaPosicoesJLabels();
        this.interfaceGrafica.populaMapaPosicoesPecas();
		this.interfaceGrafica.iniciaBotao ();
    }
    
    /**
     * Recebe o evento de jogada pelo jogador remoto e recebe a réplica
     * Informa a evento à interface gráfica para exibição da jogada do remoto
     * no local
     * 
     * @param lance Lance
     */
    public void recebeJogada(Lance lance) {
        // A remote move goes through the same steps as executaLance: capture, then turn change.
        // This keeps both boards in the same state.
        boolean pecaComida = tabuleiro.comeuPeca(lance.getPosOrigem(), lance.getPosDestino());
        if(pecaComida) {
            tabuleiro.comePeca(lance.getPosOrigem(), lance.getPosDestino());
        }
        tabuleiro.setaDaVez();
        this.interfaceGrafica.alterarEstadoInterfaceRemota (lance);
        
    }

    /**
     * 
     * Recebe mensagem de vitória do oponente e informa à interface gráfica para
     * ser exibir na tela.
     * 
     * @param mensagem Mensagem
     */
    public void recebeJogada(Mensagem mensagem) {
        // A Mensagem arrives only when the opponent ends the game through enviaJogada, so the
        // local player is marked as winner.
        Jogador jogadorLocal = tabuleiro.getJogadorLocal();
        jogadorLocal.setVencedor();
        this.interfaceGrafica.executaRecebeJogada();
		this.tabuleiro.terminaPartida ();
    }	

    /**
     * Processa uma jogada feita pelo jogador local  e explica o resultado pa interface
     *
     * @param coordenadas int[]
     * @return int
     */
    public int click (int []coordenadas) {

		// se jogada válida, recebe o código 7
        int codMensagem = tabuleiro.click(coordenadas);

        // Jogada válida: exibe o resultado à interface gráfica para alterar
        // Envia a jogada p/ o servidor
		if (codMensagem == 7) {

            // Only code 7 produces a Lance. Any other code is returned to the interface without
            // changing the board.
            final Lance lance = this.tabuleiro.informarJogada (coordenadas);
            this.executaLance (lance);

		}

		return codMensagem;

    }

    /**
     * Executa o lance solicitado no tabuleiro local
     * 
     * @param lance Lance
     */
    private void executaLance (final Lance lance) {

        Posicao posOrigem = lance.getPosOrigem();
        Posicao posDestino = lance.getPosDestino();
        boolean pecaComida = tabuleiro.comeuPeca(posOrigem, posDestino);
        if(pecaComida) {
            tabuleiro.comePeca(posOrigem, posDestino);
        }
        tabuleiro.setaDaVez();
        this.interfaceGrafica.alterarEstadoInterface(lance);
        // The move is sent only after the local board and interface are updated.
        this.rede.enviarJogada(lance);

    }

    /**
     * Envia dados da ultima jogada ao servidor e conclui a partida definindo o vencedor
     * como o adversário do jogador local
     * 
     * @return int
     */
    public int enviaJogada() {

        // An empty Mensagem is the signal that makes the receiver the winner. This method always
        // returns 22.
        Mensagem mensagem = new Mensagem();
        this.tabuleiro.terminaPartida();
        this.rede.enviarJogada(mensagem);
        return 22;

    }

}
